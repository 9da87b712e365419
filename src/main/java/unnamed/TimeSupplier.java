/*
 * Supplies the current time from Clocks.now() each time get is called.
 */
package unnamed;

public final class TimeSupplier implements Supplier2 {
    public static final Supplier2 INSTANCE = new TimeSupplier();

    @Override
    public final Object get() {
        Option<Long> mocked = Options.timeOption;
        return Clocks.now();
    }
}
