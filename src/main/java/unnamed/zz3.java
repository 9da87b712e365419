// Stands for androidx.room.SharedSQLiteStatement (d = createQuery, a = acquire, f = release).
package unnamed;

import androidx.room.RoomDatabase;

public abstract class zz3 extends SharedStatement {

    public zz3(RoomDatabase database) {
        super(database);
    }

    public abstract String d();

    @Override
    public String createQuery() {
        return d();
    }

    public i84 a() {
        return new i84(statement.acquire());
    }

    public void f(i84 stmt) {
        release(stmt);
    }
}
