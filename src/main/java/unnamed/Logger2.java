// Stand-in for a chat SDK (com.evdedex) type that no file holds, under this tree's name: written from its callers.
package unnamed;

import android.util.Log;

/** The SDK's log: writes to logcat under the caller's tag. */
public class Logger2 {
    public static final Logger2 instance = new Logger2();
    public static final Logger2 INSTANCE = instance;
    public static final Logger2 e = instance;

    /** A value as the log shows it. */
    public String format(Object value) {
        return String.valueOf(value);
    }

    public void onStateChanged(SdkState state) {
        Log.i("EvdeDex", "state: " + state);
    }

    public void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public void debugWithCategory(String tag, LogCategory category, String message) {
        Log.d(tag, category + ": " + message);
    }

    public void info(String tag, String message) {
        Log.i(tag, message);
    }

    public static Logger2 getInstance() {
        return instance;
    }

    public void log(String message) {
        log("EvdeDex", message);
    }

    public void log(String tag, String message) {
        Log.i(tag, message);
    }

    public static void log(String tag, LogLevel level, String message) {
        Log.i(tag, level + ": " + message);
    }

    public static void logError(String tag, ErrorCodes code, String message, Throwable throwable) {
        instance.error(tag, code, message, throwable);
    }

    public void warn(String tag, String message) {
        Log.w(tag, message);
    }

    public void warnWithException(String tag, String message, Throwable throwable) {
        Log.w(tag, message, throwable);
    }

    public void error(String tag, ErrorCodes code, String message) {
        Log.e(tag, code + " " + message);
    }

    /** error, under the SDK's shortened name. */
    public void d(String tag, ErrorCodes code, String message) {
        error(tag, code, message);
    }

    public void error(String tag, ErrorCodes code, String message, Throwable throwable) {
        Log.e(tag, code + " " + message, throwable);
    }

    public void errorWithException(String tag, ErrorCodes code, String message, Throwable throwable) {
        Log.e(tag, code + " " + message, throwable);
    }

    /** Message text kept out of the log: only its length shows. */
    public String mask(Object value) {
        return value == null ? "null" : "[masked " + String.valueOf(value).length() + "]";
    }
}
