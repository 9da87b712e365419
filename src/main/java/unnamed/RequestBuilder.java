/*
 * Builder for RecentCallsRequest that starts from the request's default instance.
 */
package unnamed;

public final class RequestBuilder extends q76<RecentCallsRequest, RequestBuilder> implements RecentCallsRequestOrBuilder {
    public RequestBuilder(BuilderMarker marker) {
        super(RecentCallsRequest.getDefaultInstance());
    }
}
