// androidx.core.content.ContextCompat (getColor)
package unnamed;

import android.content.Context;

import androidx.core.content.ContextCompat;

public class ColorResolver {
  /**
   * Returns the color resource as an ARGB int, resolved through the context.
   */
  public static int getColor(Context context, int id) {
    return ContextCompat.getColor(context, id);
  }
}
