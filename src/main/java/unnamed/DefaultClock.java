/*
 * Supplies, through one shared instance, whatever FlagValueSource.getValue returns.
 */
package unnamed;

public final class DefaultClock implements Supplier2 {
    public static final Supplier2 instance = new DefaultClock();

    @Override
    public final Object get() {
        Flag<Long> timestamp = Flags.longFlag;
        return FlagValueSource.getValue();
    }
}
