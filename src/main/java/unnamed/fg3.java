// com.google.android.material.R.layout (obfuscated holder)
package unnamed;

public class fg3 {
  public static final int mtrl_calendar_day_of_week = com.google.android.material.R.layout.mtrl_calendar_day_of_week;
}
