/*
 * Adapts a ResultListener into an OnCompleteListener: when a Task2 reports completion, it hands a
 * CompleteRunnable that carries this adapter and the task to the given executor, so the listener
 * runs there and not on the completing thread.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorListener<ResultT> implements OnCompleteListener<ResultT> {
    public final Executor executor;
    public final Object lock = new Object();
    public final ResultListener<? super ResultT> listener;

    public ExecutorListener(Executor executor, ResultListener<? super ResultT> resultListener) {
        this.executor = executor;
        this.listener = resultListener;
    }

    @Override // unnamed.OnCompleteListener
    public final void onComplete(Task2<ResultT> task2) {
        // Calls for unfinished tasks are ignored.
        if (!task2.isComplete()) {
            return;
        }
        // The null check takes the same lock that getLock exposes to other code.
        synchronized (this.lock) {
            if (this.listener == null) {
                return;
            }
        }
        this.executor.execute(new CompleteRunnable(this, task2));
    }

    public static Object getLock(ExecutorListener executorListener) {
        return executorListener.lock;
    }

    public static ResultListener getListener(ExecutorListener executorListener) {
        return executorListener.listener;
    }
}
