package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;

// Makes the executors a library runs its work on; the ints are pool size and priority hints.
public interface ExecutorFactory {
    ScheduledExecutorService newScheduledExecutor(int coreSize, ThreadFactory threadFactory, int priority);

    ExecutorService newSingleThreadExecutor(ThreadFactory threadFactory, int priority);
}
