// androidx.core.content.ContextCompat (obfuscated: d = getColor, f = getDrawable)
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

public class je0 {
  public static int d(Context context, int id) {
    return ContextCompat.getColor(context, id);
  }

  public static Drawable f(Context context, int id) {
    return ContextCompat.getDrawable(context, id);
  }
}
