/*
 * Performs one HTTP fetch on whatever thread runs it. It opens a connection through HttpClient and
 * records the response code and header fields. It then reads the whole body into memory in
 * 1024-byte chunks and disconnects. Results are delivered only through notifyCallback, which posts
 * them with the tag to the client's scheduler, so the FetchListener runs there.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;

public final class HttpFetchTask implements Runnable {

    public final HttpClient mClient;
    public final URL mUrl;
    public final FetchListener mCallback;
    public final String mTag;

    /**
     * tag must be non-empty and url and receiver non-null; the Preconditions checks throw
     * otherwise, after mClient has already been assigned.
     */
    public HttpFetchTask(HttpClient client, String tag, URL url, byte[] postData, Map headers, FetchListener receiver, byte[] targetData) {
        this.mClient = client;
        com.google.android.gms.common.internal.Preconditions.checkNotEmpty(tag);
        com.google.android.gms.common.internal.Preconditions.checkNotNull(url);
        com.google.android.gms.common.internal.Preconditions.checkNotNull(receiver);
        this.mUrl = url;
        this.mCallback = receiver;
        this.mTag = tag;
    }

    /**
     * Posting makes the listener run on the scheduler's thread rather than the fetch thread; the
     * arguments are captured as they are at call time.
     */
    public final void notifyCallback(int responseCode, Exception error, byte[] body, Map<String, List<String>> headers) {
        this.mClient.component.getScheduler().post(() -> {
            mCallback.onResponse(mTag, responseCode, error, body, headers);
        });
    }

    @Override
    public final void run() {
        this.mClient.checkInitialized();
        byte[] body;
        Map<String, List<String>> headers = null;
        HttpURLConnection httpURLConnection = null;
        int responseCode = 0;
        try {
            // responseCode stays 0 if opening the connection or getResponseCode fails, and headers
            // stays null if the failure comes before getHeaderFields.
            httpURLConnection = this.mClient.openConnection(this.mUrl);
            responseCode = httpURLConnection.getResponseCode();
            headers = httpURLConnection.getHeaderFields();
            InputStream inputStream = null;
            try {
                ByteArrayOutputStream copyStream = new ByteArrayOutputStream();
                // HttpURLConnection throws an IOException here for error statuses, so a 404
                // reaches the listener as responseCode 404 with that exception and a null body.
                inputStream = httpURLConnection.getInputStream();
                byte[] buffer = new byte[1024];
                while (true) {
                    // read returns -1 at end of stream, which ends the loop.
                    int read = inputStream.read(buffer);
                    if (read > 0) {
                        copyStream.write(buffer, 0, read);
                    } else {
                        break;
                    }
                }
                body = copyStream.toByteArray();
            } finally {
                if (inputStream != null) {
                    inputStream.close();
                }
            }
        } catch (IOException error) {
            if (httpURLConnection != null) {
                httpURLConnection.disconnect();
            }
            notifyCallback(responseCode, error, null, headers);
            return;
        } catch (Throwable t) {
            if (httpURLConnection != null) {
                httpURLConnection.disconnect();
            }
            notifyCallback(responseCode, null, null, headers);
            throw t;
        }
        httpURLConnection.disconnect();
        notifyCallback(responseCode, null, body, headers);
    }
}
