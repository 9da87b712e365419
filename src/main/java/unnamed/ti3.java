// androidx.core.math.MathUtils (obfuscated: f = clamp)
package unnamed;

import androidx.core.math.MathUtils;

public class ti3 {
  public static int f(int value, int min, int max) {
    return MathUtils.clamp(value, min, max);
  }
}
