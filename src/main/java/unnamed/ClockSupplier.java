/*
 * Shared supplier whose get returns the result of ClockSource.read as an Object.
 */
package unnamed;

public final class ClockSupplier implements Supplier {
    public static final Supplier INSTANCE = new ClockSupplier();

    @Override
    public final Object get() {
        ConfigFlag<Long> flag = ConfigFlags.LONG_FLAG;
        return ClockSource.read();
    }
}
