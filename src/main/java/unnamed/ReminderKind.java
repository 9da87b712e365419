// com.google.android.play.core.appupdate.AppUpdateOptions: getIndex() = appUpdateType, isFallbackAllowed() = allowAssetPackDeletion
package unnamed;

import com.google.android.play.core.appupdate.AppUpdateOptions;

public final class ReminderKind {
  public final AppUpdateOptions options;

  /**
   * Keeps the options as given. With null options, every getter throws.
   */
  public ReminderKind(AppUpdateOptions options) {
    this.options = options;
  }

  /**
   * Builds Play Core's default options for the given update type.
   */
  public static ReminderKind fromIndex(int type) {
    return new ReminderKind(AppUpdateOptions.defaultOptions(type));
  }

  public int getIndex() {
    return options.appUpdateType();
  }

  public boolean isFallbackAllowed() {
    return options.allowAssetPackDeletion();
  }
}
