/*
 * Runs each submitted task on Android's main thread by posting it to a handler bound to the main
 * looper.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class MainThreadExecutor implements Executor {
    public final Handler mainHandler;

    public MainThreadExecutor() {
        mainHandler = new LooperHandler(Looper.getMainLooper());
    }

    @Override
    public final void execute(Runnable runnable) {
        // The task is queued on the main looper rather than run inline, even when execute is
        // called from the main thread.
        mainHandler.post(runnable);
    }
}
