// Stands for okhttp3.internal.Util's closeQuietly.
package unnamed;

import java.io.Closeable;

import okhttp3.internal.Util;

public final class IoUtils {
    public static void closeQuietly(Closeable closeable) {
        // Closes the resource through OkHttp's helper, so an ordinary close failure does not reach
        // the caller.
        Util.closeQuietly(closeable);
    }
}
