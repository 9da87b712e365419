// GMS Suppliers.ofInstance: a provider that always gives the value it was made with
package unnamed;

public final class ValueProvider<T> implements Provider3<T> {
  public final T reference;

  public ValueProvider(T reference) {
    this.reference = reference;
  }

  @Override
  public T get() {
    return reference;
  }

  public T provide() {
    return reference;
  }
}
