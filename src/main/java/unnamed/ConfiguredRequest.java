/*
 * A BaseRequest that records a request id as its tag, can also hold a callback, and completes
 * itself as soon as any result arrives, ignoring the result and handler.
 */
package unnamed;

public class ConfiguredRequest extends BaseRequest {

    public ConfiguredRequest(ClockRequestHolder clockRequest, String requestId, String eventName, String durationString, ResponseHandler responseHandler, RequestCallback callback) {
        // Runs the five-argument constructor first, so the tag is set before the callback is
        // stored.
        this(clockRequest, requestId, eventName, durationString, responseHandler);

        this.callback = callback;
    }

    public ConfiguredRequest(ClockRequestHolder clockRequest, String requestId, String eventName, String requestString, ResponseHandler responseHandler) {
        super(clockRequest, eventName, requestString, responseHandler);

        this.tag = requestId;
    }

    @Override
    public void onResult(String result, ResponseHandler handler) {
        this.complete();
    }
}
