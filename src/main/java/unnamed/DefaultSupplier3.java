/*
 * A shared Supplier2 whose get returns FlagValues.longValue() boxed as an Object.
 */
package unnamed;

public final class DefaultSupplier3 implements Supplier2 {

    public static final Supplier2 DEFAULT = new DefaultSupplier3();

    @Override
    public final Object get() {
        Flag<Long> timeSource = Flags.longFlag;
        return FlagValues.longValue();
    }
}
