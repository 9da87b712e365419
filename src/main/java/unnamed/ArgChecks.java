// androidx.core.util.Preconditions (checkNotNull)
package unnamed;

import androidx.core.util.Preconditions;

public class ArgChecks {
  public static <T> T checkNotNull(T reference) {
    // Throws NullPointerException on null; otherwise returns the argument for inline use.
    return Preconditions.checkNotNull(reference);
  }
}
