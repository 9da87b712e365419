// Stands for androidx.sqlite.db.SupportSQLiteStatement (g1 = bindNull, V = bindString, d0 = executeUpdateDelete).
package unnamed;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class i84 extends BoundStatement {

    public i84(SupportSQLiteStatement statement) {
        super(statement);
    }

    public void g1(int index) {
        bindNull(index);
    }

    public void V(int index, String value) {
        bindString(index, value);
    }

    public int d0() {
        return executeUpdateDelete();
    }
}
