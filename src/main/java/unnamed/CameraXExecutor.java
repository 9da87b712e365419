/*
 * Runs submitted commands on a shared pool of two threads. The threads are named with an
 * increasing counter: camerax_io_0, then camerax_io_1. getExecutor creates one instance lazily and
 * returns it from then on.
 */
package unnamed;

import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class CameraXExecutor implements Executor {

    public final ExecutorService threadPool =
            Executors.newFixedThreadPool(2, new ThreadFactory() {
                public final AtomicInteger threadNumber = new AtomicInteger(0);

                @Override
                public Thread newThread(Runnable r) {
                    Thread res = new Thread(r);
                    res.setName(
                            String.format(Locale.US, "CameraX-camerax_io_%d",
                                    threadNumber.getAndIncrement()));
                    return res;
                }
            });

    /**
     * Volatile, so the unlocked first read in getExecutor sees a fully built instance.
     */
    public static volatile Executor sExecutor = null;

    /**
     * Returns a cached instance of CameraXExecutor
     */
    public static Executor getExecutor() {
        if (sExecutor != null) {
            return sExecutor;
        }

        // A second check under the class lock stops two racing callers from each creating an
        // executor.
        synchronized (CameraXExecutor.class) {
            if (sExecutor == null) {
                sExecutor = new CameraXExecutor();
            }
        }

        return sExecutor;
    }

    @Override
    public void execute(Runnable command) {
        threadPool.execute(command);
    }
}
