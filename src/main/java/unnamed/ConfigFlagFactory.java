// GMS PhenotypeFlag.Factory, as FlagBuilder, giving ConfigFlag
package unnamed;

import android.net.Uri;

public final class ConfigFlagFactory extends FlagBuilder {
  public ConfigFlagFactory(Uri uri) {
    super(uri);
  }

  /**
   * Builds the flag from name and default alone; the factory's Uri is not passed to it.
   */
  public ConfigFlag<Boolean> createFlag(String name, boolean defaultValue) {
    return new ConfigFlag<Boolean>(name, defaultValue);
  }
}
