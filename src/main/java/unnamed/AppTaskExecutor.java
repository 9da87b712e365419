package unnamed;

import java.util.concurrent.Executor;

/**
 * A single shared executor that forwards every call to a replaceable delegate.
 */
public class AppTaskExecutor extends bc4 {

    public static volatile AppTaskExecutor instance;
    public static final Executor mainThreadExecutor;
    /**
     * Both fields start as the same vp0 instance.
     */
    public bc4 delegate = defaultTaskExecutor = new vp0();
    public bc4 defaultTaskExecutor;

    static {
        // this executor is built but never stored
        new Executor() {
            @Override
            public void execute(Runnable command) {
                getInstance().d(command);
            }
        };
        // The delegate is looked up on each call, so replacing it also redirects this executor.
        mainThreadExecutor = new Executor() {
            @Override
            public void execute(Runnable command) {
                getInstance().a(command);
            }
        };
    }

    public static Executor getMainThreadExecutor() {
        return mainThreadExecutor;
    }

    /**
     * Double-checked locking. The volatile field guarantees a fully built instance is seen without
     * taking the lock.
     */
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
    public void a(Runnable runnable) {
        this.delegate.a(runnable);
    }

    @Override
    public boolean c() {
        return this.delegate.c();
    }

    @Override
    public void d(Runnable runnable) {
        this.delegate.d(runnable);
    }
}
