/*
 * Shared supplier whose get() returns ClockSource's current value as an Object for the Supplier2
 * interface.
 */
package unnamed;

public final class SystemClockSupplier implements Supplier2 {

    public static final Supplier2 INSTANCE = new SystemClockSupplier();

    @Override
    public final Object get() {
        Flag<Long> timeSource = Flags.timeSource;
        return ClockSource.currentValue();
    }
}
