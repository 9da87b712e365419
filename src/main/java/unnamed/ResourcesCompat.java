// androidx.core.content.res.ResourcesCompat (b = getFont under its obfuscated name)
package unnamed;

import android.content.Context;
import android.graphics.Typeface;

public class ResourcesCompat {
  public static Typeface b(Context context, int id) {
    return androidx.core.content.res.ResourcesCompat.getFont(context, id);
  }
}
