package unnamed;

/**
 * Hands a finished task to an ExecutorTaskListener's completion listener, on the listener's
 * executor; does nothing once the listener's callback is gone.
 */
public final class CompletionDispatch implements Runnable {
    public final ExecutorTaskListener listener;
    public final Task2 task;

    public CompletionDispatch(ExecutorTaskListener listener, Task2 task) {
        this.listener = listener;
        this.task = task;
    }

    @Override
    public void run() {
        synchronized (ExecutorTaskListener.getLock(listener)) {
            OnCompleteListener callback = ExecutorTaskListener.getCompletionSource(listener);
            if (callback != null) {
                callback.onComplete(task);
            }
        }
    }
}
