// dagger.internal.DoubleCheck: a(provider) = lazy(provider)
package unnamed;

import dagger.Lazy;
import dagger.internal.DoubleCheck;

public final class xv0 {
  public static <T> Lazy<T> a(Provider<T> provider) {
    return DoubleCheck.lazy(provider);
  }
}
