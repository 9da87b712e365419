/*
 * Shared stateless adapter that casts the mapper's Object argument to a Cursor and delegates to
 * CursorMapping.mapCursor.
 */
package unnamed;

import android.database.Cursor;

public final class CursorRowMapper implements CursorMapping.CursorMapper {

    public static final CursorRowMapper INSTANCE = new CursorRowMapper();

    public static CursorMapping.CursorMapper getInstance() {
        return INSTANCE;
    }

    @Override
    public Object map(Object cursor) {
        // A non-Cursor argument fails here with ClassCastException.
        return CursorMapping.mapCursor((Cursor) cursor);
    }


}
