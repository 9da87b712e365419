// Stands for androidx.sqlite.db.SupportSQLiteStatement.
package unnamed;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Forwards bind and execute calls to the single SupportSQLiteStatement it holds.
 */
public class BoundStatement {
    public final SupportSQLiteStatement statement;

    public BoundStatement(SupportSQLiteStatement statement) {
        this.statement = statement;
    }

    /**
     * Bind indices start at 1, as in SQLite, and refer to the statement's placeholders.
     */
    public void bindNull(int index) {
        statement.bindNull(index);
    }

    public void bindString(int index, String value) {
        statement.bindString(index, value);
    }

    /**
     * Returns the count of rows the UPDATE or DELETE changed.
     */
    public int executeUpdateDelete() {
        return statement.executeUpdateDelete();
    }
}
