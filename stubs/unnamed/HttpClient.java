// Stand-in for Play services measurement's network client (play-services-measurement is not in the build) under the name HttpFetchTask uses: the members it calls.
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

/** Opens the connections of measurement's uploads; their listeners run on the main thread (its component's scheduler). */
public class HttpClient {
    public final Component component = new Component();

    public static class Component {
        private final Handler scheduler = new Handler(Looper.getMainLooper());

        public Handler getScheduler() {
            return scheduler;
        }
    }

    /** The client is ready once made: nothing to check here. */
    public void checkInitialized() {
    }

    public HttpURLConnection openConnection(URL url) throws IOException {
        URLConnection connection = url.openConnection();
        if (!(connection instanceof HttpURLConnection)) {
            throw new IOException("Failed to obtain HTTP connection");
        }
        return (HttpURLConnection) connection;
    }
}
