// Stands for androidx.room.RoomSQLiteQuery (c = acquire, f = release, g1 = bindNull, V = bindString).
package unnamed;

import androidx.room.RoomSQLiteQuery;

public final class sp3 extends RoomQuery {

    public sp3(RoomSQLiteQuery query) {
        super(query);
    }

    public static sp3 c(String sql, int argumentCount) {
        return new sp3(RoomSQLiteQuery.acquire(sql, argumentCount));
    }

    public void f() {
        release();
    }

    public void g1(int index) {
        bindNull(index);
    }

    public void V(int index, String value) {
        bindString(index, value);
    }
}
