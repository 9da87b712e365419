/*
 * Runnable that passes its stored host and event to CallbackHost.dispatch when run. create builds
 * one.
 */
package unnamed;

public final class DelegatingRunnable implements Runnable {

    public final CallbackHost target;

    public final CallbackEvent argument;

    public DelegatingRunnable(CallbackHost t, CallbackEvent h) {
        target = t;
        argument = h;
    }

    public static Runnable create(CallbackHost t, CallbackEvent a) {
        return new DelegatingRunnable(t, a);
    }

    @Override
    public void run() {
        CallbackHost.dispatch(target, argument);
    }
}
