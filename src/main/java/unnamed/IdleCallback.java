package unnamed;

/**
 * Callback with a single queueIdle method that takes and returns nothing.
 */
public interface IdleCallback {
    void queueIdle();
}
