// Stands for androidx.room.CoroutinesRoom.
package unnamed;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

public final class RoomCoroutines {
    /**
     * Returns whatever CoroutinesRoom.execute returns for the same four arguments; called from
     * Java as a suspend entry point, that result may be COROUTINE_SUSPENDED rather than an R.
     */
    public static <R> Object execute(RoomDatabase db, boolean inTransaction, Callable<R> callable, Continuation<? super R> continuation) {
        return CoroutinesRoom.execute(db, inTransaction, callable, continuation);
    }
}
