// Stands for androidx.room.util.CursorUtil (columnIndex = getColumnIndexOrThrow).
package unnamed;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

public final class CursorUtils {
    /**
     * Finds the column by name; a missing column throws IllegalArgumentException instead of giving
     * -1.
     */
    public static int columnIndex(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
