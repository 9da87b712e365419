/*
 * Static wrappers over android.util.Log for the debug, info, warn and error levels. A message
 * passes when its level is at or above the threshold held in a, DEBUG by default and set through
 * k(), or when Log.isLoggable allows the tag. Tags go through l() before use.
 */
package unnamed;

import android.os.Build;
import android.util.Log;

public final class pf2 {
    public static int a = Log.DEBUG;

    public static void a(String tag, String message) {
        b(tag, message, null);
    }

    public static void b(String tag, String message, Throwable throwable) {
        if (g(tag)) {
            Log.d(l(tag), message, throwable);
        }
    }

    public static void c(String tag, String message) {
        d(tag, message, null);
    }

    public static void d(String tag, String message, Throwable given) {
        if (h(tag)) {
            Log.e(l(tag), message, given);
        }
    }

    public static void e(String tag, String message) {
        f(tag, message, null);
    }

    public static void f(String tag, String message, Throwable throwable) {
        if (i(tag)) {
            Log.i(l(tag), message, throwable);
        }
    }

    public static boolean g(String tag) {
        // E.g. after k(Log.WARN), debug messages pass only if the tag was enabled for DEBUG
        // through the system log properties.
        return Log.DEBUG >= pf2.a || Log.isLoggable(l(tag), Log.DEBUG);
    }

    public static boolean h(String tag) {
        return Log.ERROR >= pf2.a || Log.isLoggable(l(tag), Log.ERROR);
    }

    public static boolean i(String tag) {
        return Log.INFO >= pf2.a || Log.isLoggable(l(tag), Log.INFO);
    }

    public static boolean j(String tag) {
        return Log.WARN >= pf2.a || Log.isLoggable(l(tag), Log.WARN);
    }

    /**
     * The threshold is shared by every level check at once.
     */
    public static void k(int logLevel) {
        pf2.a = logLevel;
    }

    // Tags longer than 23 characters are cut before API 24
    public static String l(String tag) {
        // E.g. a 30-character tag keeps its first 23 characters on those versions and is passed
        // whole from API 24 on.
        return 23 < tag.length() && Build.VERSION.SDK_INT < Build.VERSION_CODES.N ? tag.substring(0, 23) : tag;
    }

    public static void m(String tag, String message) {
        n(tag, message, null);
    }

    public static void n(String tag, String message, Throwable throwable) {
        if (j(tag)) {
            Log.w(l(tag), message, throwable);
        }
    }
}
