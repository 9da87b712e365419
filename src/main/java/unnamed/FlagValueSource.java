// GMS measurement flag value helper: the long flag's value
package unnamed;

public final class FlagValueSource {
  public static long getValue() {
    return Flags.longFlag.get();
  }
}
