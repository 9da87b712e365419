// dagger.internal.Preconditions
package unnamed;

import dagger.internal.Preconditions;

public final class ProvidesPreconditions {
  /**
   * Delegates to dagger's checkNotNull, returning a non-null reference and throwing
   * NullPointerException with errorMessage on null.
   */
  public static <T> T checkNotNullFromProvides(T reference, String errorMessage) {
    return Preconditions.checkNotNull(reference, errorMessage);
  }
}
