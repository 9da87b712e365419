// Stand-in for a chat SDK (com.evdedex) type that no file holds, under this tree's name: written from its callers.
package unnamed;

/** Logs an uncaught exception as the SDK's, then hands it to the handler that was there before. */
public class ExceptionHandlerWrapper {
    public static Thread.UncaughtExceptionHandler wrap(final Thread.UncaughtExceptionHandler delegate) {
        return (thread, throwable) -> {
            Logger2.instance.error("EvdeDex", ErrorCodes.ERR_00000119, "Uncaught exception in " + thread.getName(), throwable);
            if (delegate != null) {
                delegate.uncaughtException(thread, throwable);
            }
        };
    }
}
