// GMS measurement phenotype flag, the same thing as Flag; getValue() = get()
package unnamed;

public class MeasurementFlag<T> extends Flag<T> {
  public MeasurementFlag(String name, T defaultValue) {
    super(name, defaultValue);
  }

  public T getValue() {
    return get();
  }
}
