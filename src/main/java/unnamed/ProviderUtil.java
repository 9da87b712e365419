// dagger.internal.DoubleCheck: wrap(provider) = provider(provider), kept as a ProviderWrapper
package unnamed;

public final class ProviderUtil {
  public static <T> ProviderWrapper<T> wrap(Provider2<T> provider) {
    return new ProviderWrapper<T>(provider);
  }
}
