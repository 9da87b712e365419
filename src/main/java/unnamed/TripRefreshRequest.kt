package unnamed

/** A request to refresh the trips on the server, from a trip refresh event. */
class TripRefreshRequest(val key: String?, val label: String?, val payload: Any?)
