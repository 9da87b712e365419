// androidx.core.content.res.ResourcesCompat (obfuscated: b = getFont)
package unnamed;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

public class io3 {
  public static Typeface b(Context context, int id) {
    return ResourcesCompat.getFont(context, id);
  }
}
