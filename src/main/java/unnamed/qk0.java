// Stands for androidx.room.util.DBUtil (b = query).
package unnamed;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.room.RoomDatabase;

public final class qk0 {
    public static Cursor b(RoomDatabase db, sp3 query, boolean maybeCopy, CancellationSignal signal) {
        return DbUtils.query(db, query, maybeCopy, signal);
    }
}
