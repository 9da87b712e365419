// Stands for androidx.room.EntityDeletionOrUpdateAdapter (d = createQuery, g = bind, h = handle).
package unnamed;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public abstract class j01<T> {
    public final EntityDeletionOrUpdateAdapter<T> adapter;

    public j01(RoomDatabase database) {
        adapter = new EntityDeletionOrUpdateAdapter<T>(database) {
            @Override
            protected String createQuery() {
                return d();
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, T entity) {
                g(statement, entity);
            }
        };
    }

    public abstract String d();

    public abstract void g(SupportSQLiteStatement statement, T entity);

    public int h(T entity) {
        return adapter.handle(entity);
    }
}
