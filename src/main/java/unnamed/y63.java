// dagger.internal.Preconditions: c(reference, message) = checkNotNull
package unnamed;

import dagger.internal.Preconditions;

public final class y63 {
  public static <T> T c(T reference, String errorMessage) {
    return Preconditions.checkNotNull(reference, errorMessage);
  }
}
