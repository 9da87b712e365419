// Stands for androidx.room.EntityInsertionAdapter.
package unnamed;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * A subclass supplies the SQL in createQuery and the column values in bind. Room's
 * EntityInsertionAdapter then runs the insert.
 */
public abstract class InsertAdapter<T> {
    public final EntityInsertionAdapter<T> adapter;

    public InsertAdapter(RoomDatabase database) {
        // The anonymous adapter asks this object for its SQL, and for each entity it wraps Room's
        // statement in a BoundStatement before calling bind.
        adapter = new EntityInsertionAdapter<T>(database) {
            @Override
            protected String createQuery() {
                return InsertAdapter.this.createQuery();
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, T entity) {
                InsertAdapter.this.bind(new BoundStatement(statement), entity);
            }
        };
    }

    public abstract String createQuery();

    public abstract void bind(BoundStatement statement, T entity);

    /**
     * Returns SQLite's rowid for the new row, or -1 if no row was inserted.
     */
    public long insertAndReturnId(T entity) {
        return adapter.insertAndReturnId(entity);
    }
}
