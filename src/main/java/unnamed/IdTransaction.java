/*
 * Binds an id to a mapper whose apply casts its argument to SQLiteDatabase and passes both to
 * EventStore.applyForId; any other argument type throws ClassCastException.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public final class IdTransaction implements EventStore.CursorMapper {
    public final long id;

    public IdTransaction(long id) {
        this.id = id;
    }

    public static EventStore.CursorMapper create(long id) {
        return new IdTransaction(id);
    }

    @Override public Object apply(Object transaction) {
        return EventStore.applyForId(id, (SQLiteDatabase) transaction);
    }
}
