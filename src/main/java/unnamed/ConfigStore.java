// Firebase In-App Messaging SharedPreferencesUtils: stored settings, and flags from the manifest meta-data
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * Reads two sources: the app's private preferences file, through getBoolean and contains, and the
 * application's manifest meta-data, through getFlag and containsFlag.
 */
public class ConfigStore {
  public final Context context;

  public ConfigStore(Context context) {
    this.context = context;
  }

  /**
   * Fetched on every call; the platform keeps one instance per file name, so repeated calls see
   * the same data.
   */
  public SharedPreferences preferences() {
    return context.getSharedPreferences("com.google.firebase.inappmessaging", Context.MODE_PRIVATE);
  }

  /**
   * Null comes back both when the package is not found and when the application declares no
   * meta-data; the flag readers treat either as "not set".
   */
  public Bundle metaData() {
    try {
      ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
      return info.metaData;
    } catch (PackageManager.NameNotFoundException e) {
      return null;
    }
  }

  public boolean getBoolean(String key, boolean defaultValue) {
    return preferences().getBoolean(key, defaultValue);
  }

  public boolean contains(String key) {
    return preferences().contains(key);
  }

  public boolean getFlag(String key, boolean defaultValue) {
    Bundle metaData = metaData();
    // A key present in meta-data wins even when false: meta-data false with default true gives
    // false.
    return metaData != null && metaData.containsKey(key) ? metaData.getBoolean(key) : defaultValue;
  }

  public boolean containsFlag(String key) {
    Bundle metaData = metaData();
    return metaData != null && metaData.containsKey(key);
  }
}
