/*
 * Adapts FailureCallback to ResponseHandler by passing on the code, throwable and body along with
 * the tag fixed at construction. The URL and headers are dropped.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class ForwardingCallback implements FailureCallback {
    public final ResponseHandler target;
    public final String tag;

    @Override
    public final void onFailure(String url, int code, Throwable throwable, byte[] body, Map<String, List<String>> headers) {
        target.handleFailure(code, throwable, body, tag);
    }

    public ForwardingCallback(ResponseHandler target, String tag) {
        this.target = target;
        this.tag = tag;
    }
}
