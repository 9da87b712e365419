// com.google.android.material.datepicker.UtcDates (package-private in the library; obfuscated: g = getUtcCalendar)
package unnamed;

import java.util.Calendar;
import java.util.TimeZone;

public class vr4 {
  public static Calendar g() {
    Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
    calendar.clear();
    return calendar;
  }
}
