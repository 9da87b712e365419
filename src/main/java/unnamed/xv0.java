// dagger.internal.DoubleCheck: a(provider) = lazy(provider)
package unnamed;

import dagger.internal.DoubleCheck;

public final class xv0 {
  public static <T> ga2<T> a(lb3<T> provider) {
    dagger.Lazy<T> lazy = DoubleCheck.lazy(provider);
    return lazy::get;
  }
}
