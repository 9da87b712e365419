/*
 * Supplies the current calendar date from Calendars.today() each time get is called.
 */
package unnamed;

public final class DateSupplier implements Supplier2 {
    public static final Supplier2 INSTANCE = new DateSupplier();

    @Override
    public final Object get() {
        Option<Long> mocked = Options.timeOption;
        return Calendars.today();
    }
}
