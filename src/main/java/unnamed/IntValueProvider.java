/*
 * Singleton supplier that returns FlagValues' long value narrowed to int, so values outside the
 * int range wrap around.
 */
package unnamed;

public final class IntValueProvider implements Supplier2 {
  public static final Supplier2 INSTANCE = new IntValueProvider();

  @Override
  public final Object get() {
    ConfigFlag<Long> flag = ConfigFlags.LONG_FLAG;
    return (int) FlagValues.getLongValue();
  }
}
