package unnamed;

/**
 * Has a single abstract method, so a lambda can implement it.
 */
public interface ExceptionCallback {

    /**
     * A callback for capturing exceptions.
     */
    void onException(Exception exception);

}
