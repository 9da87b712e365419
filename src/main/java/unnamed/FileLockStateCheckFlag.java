/*
 * Registers a boolean measurement flag, default false, and reports it as a readiness condition.
 */
package unnamed;

public final class FileLockStateCheckFlag implements FlagCondition
{
    public static final MeasurementFlag<Boolean> uploadFileLockStateCheck;
    
    static {
        final MeasurementFlagFactory factory = new MeasurementFlagFactory(FlagSources.forPackage("com.google.android.gms.measurement"));
        uploadFileLockStateCheck = factory.createBoolean("measurement.upload.file_lock_state_check", false);
        // Also registers a matching long flag, default 0; the value this returns is not kept.
        factory.createLong("measurement.id.upload.file_lock_state_check", 0L);
    }
    
    @Override
    public final boolean isReady() {
        return FileLockStateCheckFlag.uploadFileLockStateCheck.getValue();
    }
}
