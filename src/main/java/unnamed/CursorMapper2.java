/*
 * Stateless singleton that lets CursorMapping.CursorMapper callers convert a Cursor through
 * CursorMapping.fromCursor.
 */
package unnamed;

import android.database.Cursor;

public final class CursorMapper2 implements CursorMapping.CursorMapper {
    public static final CursorMapper2 INSTANCE = new CursorMapper2();

    public static CursorMapping.CursorMapper getInstance() {
        return INSTANCE;
    }

    @Override
    public Object d(Object obj) {
        // A non-null argument that is not a Cursor makes this cast throw ClassCastException.
        return CursorMapping.fromCursor((Cursor) obj);
    }
}
