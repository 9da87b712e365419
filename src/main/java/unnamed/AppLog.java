package unnamed;

import android.util.Log;

import com.ixrerex.android.gbt.data.model.db.GbtLogContent;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's debug log: every call goes to Android's log, under the tag the caller gives or under
 * "GBT" for the tagless log call. The last lines logged with a tag are kept for the chat SDK's
 * error reports (getEntries).
 */
public final class AppLog {
    public static final AppLog instance = new AppLog();

    private static final String TAG = "GBT";

    private static final int KEPT = 100;

    private final List<LogEntry> entries = new ArrayList<>();

    private AppLog() {
    }

    private synchronized void keep(LogLevel level, String tag, String message) {
        if (entries.size() == KEPT) {
            entries.remove(0);
        }
        entries.add(new LogEntry(level.name(), tag, new GbtLogContent(message)));
    }

    /** The kept lines at the given level or above, oldest first. */
    public synchronized List<LogEntry> getEntries(LogLevel level) {
        List<LogEntry> result = new ArrayList<>();
        for (LogEntry entry : entries) {
            if (LogLevel.valueOf(entry.getLevel()).ordinal() >= level.ordinal()) {
                result.add(entry);
            }
        }
        return result;
    }

    public static void log(String message) {
        Log.d(TAG, message);
    }

    public void verbose(String tag, String message) {
        Log.v(tag, message);
        keep(LogLevel.VERBOSE, tag, message);
    }

    public void debug(String tag, String message) {
        Log.d(tag, message);
        keep(LogLevel.DEBUG, tag, message);
    }

    public void info(String tag, String message) {
        Log.i(tag, message);
        keep(LogLevel.INFO, tag, message);
    }

    public void warn(String tag, String message) {
        Log.w(tag, message);
        keep(LogLevel.WARNING, tag, message);
    }
}
