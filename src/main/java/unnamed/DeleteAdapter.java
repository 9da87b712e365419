// Stands for androidx.room.EntityDeletionOrUpdateAdapter.
package unnamed;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public abstract class DeleteAdapter<T> {
    public final EntityDeletionOrUpdateAdapter<T> adapter;

    public DeleteAdapter(RoomDatabase database) {
        // Room's adapter calls back into this wrapper, so subclasses supply the SQL and the
        // binding without Room's own types.
        adapter = new EntityDeletionOrUpdateAdapter<T>(database) {
            @Override
            protected String createQuery() {
                // Supplies the SQL that Room compiles for the adapter's statement.
                return DeleteAdapter.this.createQuery();
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, T entity) {
                // Wraps Room's statement in a BoundStatement before the subclass binds the entity.
                DeleteAdapter.this.bind(new BoundStatement(statement), entity);
            }
        };
    }

    public abstract String createQuery();

    public abstract void bind(BoundStatement statement, T entity);

    public int handleMultiple(Iterable<? extends T> entities) {
        // Returns the total count of rows Room changed across all the entities.
        return adapter.handleMultiple(entities);
    }
}
