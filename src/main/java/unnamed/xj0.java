// Stands for androidx.room.util.CursorUtil (c = getColumnIndexOrThrow).
package unnamed;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

public final class xj0 {
    public static int c(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
