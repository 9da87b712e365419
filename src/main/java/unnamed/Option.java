// GMS measurement phenotype flag, the same thing as Flag
package unnamed;

public class Option<T> extends Flag<T> {
  public Option(String name, T defaultValue) {
    super(name, defaultValue);
  }
}
