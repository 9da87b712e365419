// GMS measurement flag value helper: the time flags' values
package unnamed;

public final class ClockSource {
  public static long read() {
    return ConfigFlags.LONG_FLAG.get();
  }

  public static long currentValue() {
    return Flags.timeSource.get();
  }
}
