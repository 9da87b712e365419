// GMS clock util: the mockable time option's value
package unnamed;

public final class Calendars {
  public static long today() {
    return Options.timeOption.get();
  }
}
