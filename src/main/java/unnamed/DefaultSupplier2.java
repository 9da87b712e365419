/*
 * Shared Supplier2 whose get returns whatever FlagValues.read() yields, read again on each call.
 */
package unnamed;

public final class DefaultSupplier2 implements Supplier2
{
    public static final Supplier2 INSTANCE = new DefaultSupplier2();

    @Override
    public final Object get() {
        Flag<Long> flag = Flags.LONG_FLAG;
        return FlagValues.read();
    }
}
