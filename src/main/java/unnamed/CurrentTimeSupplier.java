/*
 * Shared supplier whose get returns the result of CurrentTimeSource.read as an Object.
 */
package unnamed;

public final class CurrentTimeSupplier implements Supplier {
    public static final Supplier INSTANCE = new CurrentTimeSupplier();

    @Override
    public final Object get() {
        ConfigFlag<Long> flag = ConfigFlags.LONG_FLAG;
        return CurrentTimeSource.read();
    }
}
