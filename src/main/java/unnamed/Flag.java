// GMS measurement phenotype flag: a named value; no phenotype service here, so it gives its default
package unnamed;

public class Flag<T> {
  public final String name;
  public final T defaultValue;

  public Flag(String name, T defaultValue) {
    this.name = name;
    this.defaultValue = defaultValue;
  }

  public T get() {
    return defaultValue;
  }
}
