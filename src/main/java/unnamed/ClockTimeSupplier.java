/*
 * Singleton Supplier2 whose get returns the current ClockSource value cast to int and boxed.
 */
package unnamed;

public final class ClockTimeSupplier implements Supplier2 {
    public static final Supplier2 INSTANCE = new ClockTimeSupplier();

    @Override
    public final Object get() {
        LongSource<Long> longSource = TimeSources.longFlag;
        return (int) ClockSource.currentValue();
    }
}
