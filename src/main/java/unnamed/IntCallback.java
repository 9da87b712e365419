package unnamed;

/** Callback that receives a single int. */
public interface IntCallback {
    /**
     * Takes a primitive int, so a null value can never be passed.
     */
    void accept(int value);
}
