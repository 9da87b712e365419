/*
 * Exposes one boolean flag that says whether the delayed install referrer API is enabled, read
 * from measurement flag configuration. isSupported always reports true.
 */
package unnamed;

public final class DelayedReferrerFlags implements FlagSource {

    public static final Flag<Boolean> delayedInstallReferrerEnabled;

    @Override
    public final boolean isDelayedInstallReferrerEnabled() {
        return delayedInstallReferrerEnabled.get().booleanValue();
    }

    @Override
    public final boolean isSupported() {
        return true;
    }

    static {
        // Both flags are registered against the same configuration content URI, and false is
        // passed as the boolean's default.
        FlagBuilder flagBuilder = new FlagBuilder(FlagConfigs.contentUri("com.google.android.gms.measurement"));
        delayedInstallReferrerEnabled = flagBuilder.createBoolean("measurement.sdk.referrer.delayed_install_referrer_api", false);
        flagBuilder.createLong("measurement.id.sdk.referrer.delayed_install_referrer_api", 0L);
    }
}
