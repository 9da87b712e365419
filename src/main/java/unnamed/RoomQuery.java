// Stands for androidx.room.RoomSQLiteQuery.
package unnamed;

import androidx.room.RoomSQLiteQuery;

public class RoomQuery {
    public final RoomSQLiteQuery query;

    public RoomQuery(RoomSQLiteQuery query) {
        this.query = query;
    }

    /**
     * Takes an instance from Room's shared query pool with argumentCount bind slots; call release
     * when done so the pooled instance can be reused.
     */
    public static RoomQuery acquire(String sql, int argumentCount) {
        return new RoomQuery(RoomSQLiteQuery.acquire(sql, argumentCount));
    }

    public void release() {
        query.release();
    }

    /**
     * Bind indexes are 1-based, as in SQLite.
     */
    public void bindNull(int index) {
        query.bindNull(index);
    }

    public void bindString(int index, String value) {
        query.bindString(index, value);
    }
}
