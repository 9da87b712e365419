// Stand-in for a chat SDK (com.evdedex) type that no file holds, under this tree's name: written from its callers.
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The one thread all database work runs on, in order. */
public final class ThreadRunner {
    public static final ExecutorService DB_THREAD = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "EvdeDexDbThread");
        thread.setDaemon(true);
        return thread;
    });

    public static void runOnDbThread(Runnable runnable) {
        DB_THREAD.execute(runnable);
    }
}
