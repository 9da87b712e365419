// GMS phenotype: the content URI of a package's flags, as FlagConfigs
package unnamed;

import android.net.Uri;

public final class FlagSources {
  public static Uri forPackage(String packageName) {
    return FlagConfigs.contentUri(packageName);
  }
}
