// GMS Suppliers.memoize for a serializable supplier: calls its delegate once and keeps the value
package unnamed;

import java.io.Serializable;

public final class SerializableProviderWrapper<T> implements Provider3<T>, Serializable {
  public final Provider3<T> delegate;
  public transient volatile boolean initialized;
  public transient T value;

  public SerializableProviderWrapper(Provider3<T> reference) {
    this.delegate = reference;
  }

  @Override
  public T get() {
    if (!initialized) {
      synchronized (this) {
        if (!initialized) {
          value = delegate.get();
          initialized = true;
        }
      }
    }
    return value;
  }
}
