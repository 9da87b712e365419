// androidx.core.content.res.ResourcesCompat (getFont)
package unnamed;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

public class CompatExt {
  /**
   * Loads the font synchronously; ResourcesCompat can return null, so callers must check the
   * result.
   */
  public static Typeface getFont(Context context, int id) {
    return ResourcesCompat.getFont(context, id);
  }
}
