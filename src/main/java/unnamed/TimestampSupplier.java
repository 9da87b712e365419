/*
 * Shared supplier returning FlagValues.currentValue() as an Object.
 */
package unnamed;

public final class TimestampSupplier implements Supplier2 {
    /**
     * Stateless, so one shared instance serves all callers.
     */
    public static final Supplier2 INSTANCE = new TimestampSupplier();
    @Override
    public final Object get() {
        FlagEntry<Long> flag = FlagRegistry.timestampFlag;
        return FlagValues.currentValue();
    }
}
