// GMS measurement flag value helper: the long flag's value
package unnamed;

public final class FlagDefaults {
  public static long getDefault() {
    return ConfigFlags.longFlag.get();
  }
}
