/*
 * Runs Runnables through one shared instance that forwards main-thread posting, main-thread checks
 * and disk-IO work to a TaskExecutor delegate, which is public and can be replaced. getInstance
 * creates the instance lazily with double-checked locking. The static main-thread Executor looks
 * up that instance on every execute, so it follows whatever delegate is current.
 */
package unnamed;

import androidx.arch.core.executor.DefaultTaskExecutor;
import androidx.arch.core.executor.TaskExecutor;

import java.util.concurrent.Executor;

public class AppTaskExecutor extends TaskExecutor {

    /**
     * Volatile so that the unlocked read in getInstance sees a fully built instance once another
     * thread has published it.
     */
    public static volatile AppTaskExecutor instance;
    public static final Executor mainThreadExecutor;
    /**
     * Both fields start as the same DefaultTaskExecutor instance.
     */
    public TaskExecutor delegate = defaultTaskExecutor = new DefaultTaskExecutor();
    public TaskExecutor defaultTaskExecutor;

    static {
        // this executor is built but never stored
        new Executor() {
            @Override
            public void execute(Runnable command) {
                getInstance().executeOnDiskIO(command);
            }
        };
        mainThreadExecutor = new Executor() {
            @Override
            public void execute(Runnable command) {
                // The instance is resolved on each call rather than captured, so a delegate
                // swapped in later still receives the command.
                getInstance().postToMainThread(command);
            }
        };
    }

    public static Executor getMainThreadExecutor() {
        return mainThreadExecutor;
    }

    public static AppTaskExecutor getInstance() {
        if (instance != null) {
            return instance;
        }
        synchronized (AppTaskExecutor.class) {
            if (instance == null) {
                instance = new AppTaskExecutor();
            }
        }
        return instance;
    }

    @Override
    public void postToMainThread(Runnable runnable) {
        this.delegate.postToMainThread(runnable);
    }

    @Override
    public boolean isMainThread() {
        return this.delegate.isMainThread();
    }

    @Override
    public void executeOnDiskIO(Runnable runnable) {
        this.delegate.executeOnDiskIO(runnable);
    }
}
