// Stand-in for a chat SDK (com.evdedex) type that no file holds, under this tree's name: written from its callers.
package unnamed;

/** The SDK's log (Logger2) under the name the socket and request code use. */
public class Logger3 extends Logger2 {
    public static final Logger3 INSTANCE = new Logger3();

    public void error(String tag, String message, Throwable throwable) {
        android.util.Log.e(tag, message, throwable);
    }

    public void warn(String tag, String message, Throwable throwable) {
        warnWithException(tag, message, throwable);
    }

    public void errorWithCause(String tag, ErrorCodes code, String message, Throwable throwable) {
        errorWithException(tag, code, message, throwable);
    }

    /** A secret kept out of the log: only its length shows. */
    public String sanitize(Object value) {
        return mask(value);
    }
}
