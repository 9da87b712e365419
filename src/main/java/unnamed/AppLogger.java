/*
 * Process-wide logger: each level method sends the message to every registered LogSink in
 * insertion order, then to Android's Log with the tag. Sinks live in a static list shared by all
 * callers of INSTANCE.
 */
package unnamed;

import android.util.Log;

import java.util.ArrayList;

public final class AppLogger
{
    public static final AppLogger INSTANCE = new AppLogger();

    public final void addSink(LogSink logger)
    {
        sinks.add(logger);
    }

    public final void debug(String tag, String message)
    {
        for (LogSink sink : sinks) {
            sink.log(LogLevel.DEBUG, message);
        }
        Log.d(tag, message);
    }

    public final void info(String tag, String message)
    {
        for (LogSink sink : sinks) {
            sink.log(LogLevel.INFO, message);
        }
        Log.i(tag, message);
    }

    public final void warning(String tag, String message)
    {
        for (LogSink sink : sinks) {
            sink.log(LogLevel.WARNING, message);
        }
        Log.w(tag, message);
    }

    public final void error(String tag, String message)
    {
        for (LogSink sink : sinks) {
            sink.log(LogLevel.ERROR, message);
        }
        Log.e(tag, message);
    }

    /**
     * A sink added twice receives each message twice; sinks get the level and message but never
     * the tag.
     */
    public static final ArrayList<LogSink> sinks = new ArrayList<>();
}
