// Stand-in for a chat SDK (com.evdedex) type that no file holds, under this tree's name: written from its callers.
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/** A database read or write: execute() runs it on the DB thread and hands the result to onResult's listener; executeSync() runs it and waits. */
public class DbTask<T> {
    public interface Action<T> {
        T perform();
    }

    public interface ResultListener<T> {
        void onResult(T result);
    }

    public final Action<T> action;
    public ResultListener<T> resultListener;

    public DbTask(Action<T> action) {
        this.action = action;
    }

    public DbTask<T> onResult(ResultListener<T> listener) {
        this.resultListener = listener;
        return this;
    }

    public void execute() {
        ThreadRunner.runOnDbThread(() -> {
            T result = action.perform();
            if (resultListener != null) {
                resultListener.onResult(result);
            }
        });
    }

    public T executeSync() {
        if (Thread.currentThread().getName().equals("EvdeDexDbThread")) {
            return action.perform();
        }
        Future<T> future = ThreadRunner.DB_THREAD.submit(action::perform);
        try {
            return future.get();
        } catch (InterruptedException | ExecutionException e) {
            throw new RuntimeException(e);
        }
    }
}
