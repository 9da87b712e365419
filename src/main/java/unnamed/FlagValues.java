// GMS measurement flag value helpers: the long flags' values
package unnamed;

public final class FlagValues {
  /**
   * Flags.LONG_FLAG, Flags.longFlag and FlagRegistry.longFlag are one Flag, so read, longValue and
   * value all return its default, 0.
   */
  public static long read() {
    return Flags.LONG_FLAG.get();
  }

  public static long longValue() {
    return Flags.longFlag.get();
  }

  public static long getLongValue() {
    return ConfigFlags.LONG_FLAG.get();
  }

  /**
   * timestampFlag also gives its default, 0.
   */
  public static long currentValue() {
    return FlagRegistry.timestampFlag.get();
  }

  public static long value() {
    return FlagRegistry.longFlag.get();
  }
}
