/*
 * Resource that wraps one non-null value. release does nothing, the count is always 1, and the
 * type is the value's runtime class.
 */
package unnamed;

/**
 * Lightweight Resource implementation that returns a constant value
 */
public class ConstantSupplier<T> implements Resource<T> {
  public final T value;

  public ConstantSupplier(T value) {
    this.value = ArrayUtils.checkNotNull(value);
  }

  @Override
  public void release() {
  }

  @Override
  public Class<T> getValueType() {
    return (Class<T>) value.getClass();
  }

  @Override
  public final T get() {
    return value;
  }

  @Override
  public final int getCount() {
    return 1;
  }
}
