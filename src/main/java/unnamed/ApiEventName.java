package unnamed;

/** An analytics event name for an API call, reported by the call's name. */
public interface ApiEventName {
    String getApiName();
}
