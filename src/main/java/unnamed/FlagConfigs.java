// GMS phenotype: the content URI of a package's flags
package unnamed;

import android.net.Uri;

public final class FlagConfigs {
  public static Uri contentUri(String packageName) {
    return Uri.parse("content://com.google.android.gms.phenotype/" + Uri.encode(packageName));
  }
}
