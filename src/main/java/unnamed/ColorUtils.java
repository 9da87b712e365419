/*
 * Wraps a color int as a single-state ColorStateList or as a new ColorDrawable, one drawable per
 * call.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;

public class ColorUtils {

  public static ColorStateList colorStateListOf(int color) {
    return ColorStateList.valueOf(color);
  }

  public static ColorDrawable colorDrawableOf(int color) {
    return new ColorDrawable(color);
  }
}
