// dagger.internal.Preconditions
package unnamed;

import dagger.internal.Preconditions;

public final class ProvidesChecks {
  /**
   * Hands on to dagger's checkNotNull, which returns a non-null reference and throws
   * NullPointerException carrying errorMessage on null.
   */
  public static <T> T checkNotNull(T reference, String errorMessage) {
    return Preconditions.checkNotNull(reference, errorMessage);
  }
}
