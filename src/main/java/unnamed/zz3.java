// Stands for androidx.room.SharedSQLiteStatement (d = createQuery, a = acquire, f = release).
package unnamed;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public abstract class zz3 extends SharedStatement {

    public zz3(RoomDatabase database) {
        super(database);
    }

    public abstract String d();

    @Override
    public String createQuery() {
        return d();
    }

    public SupportSQLiteStatement a() {
        return statement.acquire();
    }

    public void f(SupportSQLiteStatement stmt) {
        statement.release(stmt);
    }
}
