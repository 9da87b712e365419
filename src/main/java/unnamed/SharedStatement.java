// Stands for androidx.room.SharedSQLiteStatement.
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Subclasses supply only createQuery; the anonymous SharedSQLiteStatement forwards Room's
 * createQuery call to it, so Room builds and caches the statement from that text.
 */
public abstract class SharedStatement {
    public final SharedSQLiteStatement statement;

    public SharedStatement(RoomDatabase database) {
        statement = new SharedSQLiteStatement(database) {
            @Override
            protected String createQuery() {
                return SharedStatement.this.createQuery();
            }
        };
    }

    public abstract String createQuery();

    public BoundStatement acquire() {
        return new BoundStatement(statement.acquire());
    }

    /**
     * Hand back each BoundStatement from acquire, so Room can reuse the one compiled statement
     * instead of compiling another.
     */
    public void release(BoundStatement boundStatement) {
        statement.release(boundStatement.statement);
    }
}
