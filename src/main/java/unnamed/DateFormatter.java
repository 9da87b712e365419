// Stand-in for a chat SDK (com.evdedex) type that no file holds, under this tree's name: written from its callers.
package unnamed;

import android.text.TextUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Formats a message time: with the given pattern, or with the locale's time format of the given DateFormat style when the pattern is empty. */
public final class DateFormatter {
    private DateFormatter() {
    }

    public static String format(String pattern, int style, long time) {
        DateFormat format = TextUtils.isEmpty(pattern)
                ? DateFormat.getTimeInstance(style, Locale.getDefault())
                : new SimpleDateFormat(pattern, Locale.getDefault());
        return format.format(new Date(time));
    }
}
