// dagger.internal.DoubleCheck: a provider that calls its delegate once and keeps the value
package unnamed;

import dagger.internal.DoubleCheck;

public final class ProviderWrapper<T> implements Provider3<T> {
  public final javax.inject.Provider<T> delegate;

  public ProviderWrapper(javax.inject.Provider<T> reference) {
    this.delegate = DoubleCheck.provider(reference);
  }

  @Override
  public T get() {
    return delegate.get();
  }
}
