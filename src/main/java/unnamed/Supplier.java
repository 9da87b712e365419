package unnamed;

/**
 * Represents a supplier of results.
 *
 * @param <V> the type of results supplied by this supplier
 */
public interface Supplier<V> {

    /**
     * Gets a result.
     *
     * @return a result
     */
    V get();
}
