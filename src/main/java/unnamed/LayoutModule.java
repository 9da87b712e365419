// Firebase In-App Messaging display module: provideLayoutConfig
package unnamed;

import android.util.DisplayMetrics;

public class LayoutModule {
  public LayoutConfig provideLayoutConfig(DisplayMetrics metrics) {
    return new LayoutConfig(metrics);
  }
}
