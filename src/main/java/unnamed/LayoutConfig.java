// Firebase In-App Messaging InAppMessageLayoutConfig: sizes from the display metrics
package unnamed;

import android.util.DisplayMetrics;

public class LayoutConfig {
  public final DisplayMetrics metrics;

  public LayoutConfig(DisplayMetrics metrics) {
    this.metrics = metrics;
  }
}
