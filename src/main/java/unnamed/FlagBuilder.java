// GMS PhenotypeFlag.Factory: makes the flags of one phenotype URI
package unnamed;

import android.net.Uri;

public class FlagBuilder {
  public final Uri uri;

  public FlagBuilder(Uri uri) {
    this.uri = uri;
  }

  public Flag<Boolean> createBoolean(String name, boolean defaultValue) {
    return new Flag<Boolean>(name, defaultValue);
  }

  public Flag<Long> createLong(String name, long defaultValue) {
    return new Flag<Long>(name, defaultValue);
  }
}
