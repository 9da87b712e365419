/*
 * Supplies FlagValues.value() through ValueSource, shared as the single INSTANCE.
 */
package unnamed;

public final class ValueSupplier implements ValueSource {
    public static final ValueSource INSTANCE = new ValueSupplier();

    @Override
    public final Object get() {
        Flag<Long> flag = FlagRegistry.longFlag;
        return FlagValues.value();
    }
}
