// GMS PhenotypeFlag.Factory, as FlagBuilder, giving MeasurementFlag
package unnamed;

import android.net.Uri;

/**
 * Flag factory whose boolean and long flags come out typed as MeasurementFlag.
 */
public final class MeasurementFlagFactory extends FlagBuilder {
  public MeasurementFlagFactory(Uri uri) {
    // The Uri is handed only to FlagBuilder.
    super(uri);
  }

  @Override
  public MeasurementFlag<Boolean> createBoolean(String name, boolean defaultValue) {
    return new MeasurementFlag<Boolean>(name, defaultValue);
  }

  @Override
  public MeasurementFlag<Long> createLong(String name, long defaultValue) {
    return new MeasurementFlag<Long>(name, defaultValue);
  }
}
