/*
 * CursorMapper that keeps a CursorMapping, a MappingContext and a MappingEntry. apply casts its
 * argument to SQLiteDatabase and forwards all four to CursorMapping.mapDatabase. create is a
 * static factory that does the same as the constructor.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public final class DbFunctionAdapter implements CursorMapping.CursorMapper {
    public final CursorMapping config;
    public final MappingContext helper;
    public final MappingEntry listener;

    public DbFunctionAdapter(CursorMapping config, MappingContext helper, MappingEntry listener) {
        this.config = config;
        this.helper = helper;
        this.listener = listener;
    }

    public static CursorMapping.CursorMapper create(CursorMapping config, MappingContext helper, MappingEntry listener) {
        return new DbFunctionAdapter(config, helper, listener);
    }

    @Override
    public Object apply(Object database) {
        // Any argument that is not an SQLiteDatabase fails here with ClassCastException.
        return CursorMapping.mapDatabase(this.config, this.helper, this.listener, (SQLiteDatabase) database);
    }
}
