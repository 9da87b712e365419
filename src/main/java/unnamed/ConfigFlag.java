// GMS measurement phenotype flag, the same thing as Flag
package unnamed;

public class ConfigFlag<T> extends Flag<T> {
  public ConfigFlag(String name, T defaultValue) {
    super(name, defaultValue);
  }
}
