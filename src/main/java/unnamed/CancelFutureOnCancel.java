/*
 * Adapts a Future to a callback taking a Throwable: any invocation cancels the future and ignores
 * the cause.
 */
package unnamed;

import java.util.concurrent.Future;

import kotlin.Unit;

/**
 * Cancels the wrapped future when invoked.
 */
public final class CancelFutureOnCancel extends u10 {
    public final Future<?> future;

    public CancelFutureOnCancel(Future<?> future) {
        this.future = future;
    }

    @Override
    public void a(Throwable cause) {
        // Passing false means a task that is already running is not interrupted.
        future.cancel(false);
    }

    @Override
    public Object invoke(Object o) {
        // A non-Throwable argument fails here with ClassCastException.
        a((Throwable) o);
        return Unit.INSTANCE;
    }

    @Override
    public String toString() {
        return "CancelFutureOnCancel[" + future + "]";
    }
}
