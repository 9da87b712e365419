// Stands for androidx.room.EntityInsertionAdapter (d = createQuery, g = bind, i = insertAndReturnId, j = insertAndReturnIdsList).
package unnamed;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;

public abstract class k01<T> {
    public final EntityInsertionAdapter<T> adapter;

    public k01(RoomDatabase database) {
        adapter = new EntityInsertionAdapter<T>(database) {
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

    public long i(T entity) {
        return adapter.insertAndReturnId(entity);
    }

    public List<Long> j(List<? extends T> entities) {
        return adapter.insertAndReturnIdsList(entities);
    }
}
