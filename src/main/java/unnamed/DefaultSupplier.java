/*
 * Singleton supplier that returns FlagDefaults.getDefault() each time get is called.
 */
package unnamed;

public final class DefaultSupplier implements Supplier2 {
    public static final Supplier2 INSTANCE = new DefaultSupplier();

    @Override
    public final Object get() {
        ConfigFlag<Long> flag = ConfigFlags.longFlag;
        return FlagDefaults.getDefault();
    }
}
