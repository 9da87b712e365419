// Stand-in for Play services measurement's network listener (play-services-measurement is not in the build) under the name HttpFetchTask calls.
package unnamed;

import java.util.List;
import java.util.Map;

/** Told how a fetch ended: its code, its error or its body and headers. */
public interface FetchListener {
    void onResponse(String tag, int responseCode, Exception error, byte[] body, Map<String, List<String>> headers);
}
