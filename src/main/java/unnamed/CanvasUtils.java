// androidx.core.graphics CanvasCompat-style clipOutRect: Canvas.clipOutRect from API 26, a DIFFERENCE clip before
package unnamed;

import android.graphics.Canvas;
import android.graphics.Region;
import android.os.Build;

public class CanvasUtils {
  @SuppressWarnings("deprecation")
  public static boolean clipOutRect(Canvas canvas, float left, float top, float right, float bottom) {
    // From API 26 the clipOutRect call is used, where the DIFFERENCE form below is deprecated;
    // both remove the rectangle from the clip and return whether the clip left is non-empty.
    if (Build.VERSION.SDK_INT >= 26) {
      return canvas.clipOutRect(left, top, right, bottom);
    }
    return canvas.clipRect(left, top, right, bottom, Region.Op.DIFFERENCE);
  }
}
