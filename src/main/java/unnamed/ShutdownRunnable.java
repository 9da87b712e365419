/*
 * Singleton Action whose run shuts down InAppEngine; getInstance returns the shared instance.
 */
package unnamed;

public final class ShutdownRunnable implements Action {

    public static final ShutdownRunnable INSTANCE = new ShutdownRunnable();

    public static Action getInstance() {
        return INSTANCE;
    }

    @Override
    public void run() {
        InAppEngine.shutdown();
    }
}
