/*
 * Exposes the measurement safer-resources setting. The flag is created once at class load with a
 * default of true, and isSaferResourcesEnabled reads its current value on each call. isEnabled
 * always returns true.
 */
package unnamed;

public final class SaferResourcesFlags implements SaferResourcesConfig {
    public static final ConfigFlag<Boolean> saferResourcesFlag;

    static {
        ConfigFlagFactory factory = new ConfigFlagFactory(ConfigUris.forPackage("com.google.android.gms.measurement"));
        saferResourcesFlag = factory.createFlag("measurement.client.safer_resources", true);
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final boolean isSaferResourcesEnabled() {
        return saferResourcesFlag.get().booleanValue();
    }
}
