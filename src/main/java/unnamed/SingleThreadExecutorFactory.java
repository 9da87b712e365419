/*
 * Supplies executors that run tasks on a single thread from the given factory, wrapped so callers
 * cannot reconfigure them.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class SingleThreadExecutorFactory implements ExecutorFactory
{
    public SingleThreadExecutorFactory() {
    }

    @Override
    public final ScheduledExecutorService newScheduledExecutor(final int n, final ThreadFactory threadFactory, final int n2) {
        // Both int arguments are ignored; the pool size is fixed at one.
        return Executors.unconfigurableScheduledExecutorService(Executors.newScheduledThreadPool(1, threadFactory));
    }

    @Override
    public final ExecutorService newSingleThreadExecutor(final ThreadFactory threadFactory, final int n) {
        // The unbounded queue makes submissions wait in line rather than be rejected. The
        // core-thread timeout lets the lone thread exit after 60 idle seconds.
        final ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(1, 1, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(), threadFactory);
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        return Executors.unconfigurableExecutorService(threadPoolExecutor);
    }

    public SingleThreadExecutorFactory(final ExecutorFactoryMarker marker) {
        this();
    }
}
