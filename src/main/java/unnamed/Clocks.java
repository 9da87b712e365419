// GMS clock util: the mockable time option's value
package unnamed;

public final class Clocks {
  public static long now() {
    return Options.timeOption.get();
  }
}
