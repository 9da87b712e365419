// GMS measurement phenotype flag, the same thing as Flag
package unnamed;

public class LongSource<T> extends Flag<T> {
  public LongSource(String name, T defaultValue) {
    super(name, defaultValue);
  }
}
