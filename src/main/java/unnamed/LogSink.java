// Stand-in for a chat SDK (com.evdedex) type that no file holds, under this tree's name: written from its callers.
package unnamed;

/** Receives each line the app logger writes, with its level. */
public interface LogSink {
    void log(LogLevel level, String message);
}
