/*
 * Base for a dispatcher bound to one thread: delayed tasks are handed to the shared cp0.H, and
 * unparkIfNeeded wakes the owning thread.
 */
package unnamed;

import java.util.concurrent.locks.LockSupport;

public abstract class ThreadBoundDispatcher extends r11 {

    public abstract Thread getThread();

    public final void scheduleDelayed(long time, s11.b_2 task) {
        // When go0.a() is true, scheduling on cp0.H itself is rejected with an AssertionError.
        if (go0.a() && (this == cp0.H)) {
            throw new AssertionError();
        }
        cp0 eventLoop = cp0.H;
        eventLoop.G0(time, task);
    }

    public final void unparkIfNeeded() {
        Thread thread = getThread();
        // On the owning thread nothing happens. From any other thread, the ye4 returned by af4.a()
        // wakes the thread if present, and LockSupport.unpark is used otherwise.
        if (Thread.currentThread() != thread) {
            ye4 thisThreadEventLoop = af4.a();
            if (thisThreadEventLoop != null) {
                thisThreadEventLoop.d(thread);
                return;
            }

            LockSupport.unpark(thread);
        }
    }
}
