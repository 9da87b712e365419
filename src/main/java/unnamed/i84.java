// Stands for androidx.sqlite.db.SupportSQLiteStatement (g1 = bindNull, V = bindString, d0 = executeUpdateDelete).
package unnamed;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class i84 {
    public final SupportSQLiteStatement statement;

    public i84(SupportSQLiteStatement statement) {
        this.statement = statement;
    }

    public void g1(int index) {
        statement.bindNull(index);
    }

    public void V(int index, String value) {
        statement.bindString(index, value);
    }

    public int d0() {
        return statement.executeUpdateDelete();
    }
}
