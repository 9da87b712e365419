/*
 * Runnable that, when run, invokes the callback held by its ExecutorHolder, so an executor can
 * make that call on its own thread.
 */
package unnamed;

public final class CallbackRunnable implements Runnable {
    public final ExecutorHolder holder;

    public CallbackRunnable(ExecutorHolder executorHolder) {
        this.holder = executorHolder;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.holder.callback.invoke();
    }
}
