// Stands for androidx.room.SharedSQLiteStatement (d = createQuery, a = acquire, f = release).
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public abstract class zz3 {
    public final SharedSQLiteStatement statement;

    public zz3(RoomDatabase database) {
        statement = new SharedSQLiteStatement(database) {
            @Override
            protected String createQuery() {
                return d();
            }
        };
    }

    public abstract String d();

    public i84 a() {
        return new i84(statement.acquire());
    }

    public void f(i84 stmt) {
        statement.release(stmt.statement);
    }
}
