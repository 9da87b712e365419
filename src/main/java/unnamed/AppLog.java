package unnamed;

import android.util.Log;

/**
 * The app's debug log: every call goes to Android's log, under the tag the caller gives or under
 * "GBT" for the tagless log call.
 */
public final class AppLog {
    public static final AppLog instance = new AppLog();

    private static final String TAG = "GBT";

    private AppLog() {
    }

    public static void log(String message) {
        Log.d(TAG, message);
    }

    public void verbose(String tag, String message) {
        Log.v(tag, message);
    }

    public void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public void info(String tag, String message) {
        Log.i(tag, message);
    }

    public void warn(String tag, String message) {
        Log.w(tag, message);
    }
}
