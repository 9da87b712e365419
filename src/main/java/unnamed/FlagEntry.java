// GMS measurement phenotype flag, the same thing as Flag
package unnamed;

public class FlagEntry<T> extends Flag<T> {
  public FlagEntry(String name, T defaultValue) {
    super(name, defaultValue);
  }
}
