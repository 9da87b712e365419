// androidx.core.content.ContextCompat (d = getColor under its obfuscated name)
package unnamed;

import android.content.Context;

public class ContextCompat extends androidx.core.content.ContextCompat {
  public static int d(Context context, int id) {
    return androidx.core.content.ContextCompat.getColor(context, id);
  }
}
