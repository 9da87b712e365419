package unnamed;

import android.content.Context;

/**
 * Filters job specs on the boolean state reported by a feature flag tracker.
 */
public class FeatureFlagFilter extends ConstraintFilter<Boolean> {

  public FeatureFlagFilter(Context context, FeatureFlagSource featureFlags) {
    super(TrackerRegistry.getInstance(context, featureFlags).getFeatureFlagTracker());
  }

  @Override
  public boolean accepts(JobSpec workSpec) {
    // Only specs that require the flag are handled by this filter
    return workSpec.constraints.requiresFeatureFlag();
  }

  /**
   * Rejects when the tracked flag is false. The value is unboxed, so it must not be null.
   */
  @Override
  public boolean rejects(Boolean flagsEnabled) {
    // If flagsEnabled is true we allow this job to run. If the value is false, reject the job.
    return !flagsEnabled;
  }
}
