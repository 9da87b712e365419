// com.google.android.material.R.string (obfuscated holder)
package unnamed;

public class fg3 {
  public static final int mtrl_calendar_day_of_week = com.google.android.material.R.string.mtrl_calendar_day_of_week;
}
