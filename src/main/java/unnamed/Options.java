// GMS measurement flag options: the mockable time option
package unnamed;

public class Options {
  public static final Option<Long> timeOption = new Option<Long>("measurement.id.time_option", 0L);
  public final boolean enabled;

  public Options(boolean enabled) {
    this.enabled = enabled;
  }
}
