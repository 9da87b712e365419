/*
 * Narrows Callable so call() throws no checked exception, letting callers skip try/catch.
 */
package unnamed;

import java.util.concurrent.Callable;

public interface TaskCallable<T> extends Callable<T> {
    @Override
    T call();
}
