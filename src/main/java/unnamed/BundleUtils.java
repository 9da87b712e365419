// androidx.core.os.BundleKt (bundleOf)
package unnamed;

import android.os.Bundle;

import androidx.core.os.BundleKt;

import kotlin.Pair;

/**
 * Lets Java callers build a Bundle from key-value Pairs through Kotlin's bundleOf.
 */
public class BundleUtils {
  @SafeVarargs
  public static Bundle bundleOf(Pair<String, ? extends Object>... pairs) {
    return BundleKt.bundleOf(pairs);
  }
}
