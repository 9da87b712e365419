// GMS measurement flag value helper: the long flag's value
package unnamed;

public final class CurrentTimeSource {
  public static long read() {
    return ConfigFlags.LONG_FLAG.get();
  }
}
