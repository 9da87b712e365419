// Stands for androidx.room.util.DBUtil.
package unnamed;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

public final class DbUtils {
    public static Cursor query(RoomDatabase db, RoomQuery query, boolean maybeCopy, CancellationSignal signal) {
        // Unwraps the RoomQuery to its query field and hands it to Room's DBUtil.query with
        // maybeCopy and the signal unchanged.
        return DBUtil.query(db, query.query, maybeCopy, signal);
    }
}
