/*
 * Gives each thread its own Long, which reads as 0 until that thread sets it.
 */
package unnamed;

public final class ZeroLongThreadLocal extends ThreadLocal<Long> {
    @Override
    public final Long initialValue() {
        return 0L;
    }
}
