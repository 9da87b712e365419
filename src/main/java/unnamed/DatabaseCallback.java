/*
 * Singleton callback that applies DatabaseSchema to the SQLite database it is run with;
 * getInstance returns the one shared INSTANCE.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public final class DatabaseCallback implements DatabaseSchema.Callback {
    public static final DatabaseCallback INSTANCE = new DatabaseCallback();

    public static DatabaseSchema.Callback getInstance() {
        return INSTANCE;
    }

    @Override public void run(SQLiteDatabase db) {
        DatabaseSchema.applyTo(db);
    }
}
