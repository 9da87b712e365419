package unnamed

/** Asks the trips screen for a server-side refresh of the trips when [isRequired]. */
class TripRefreshEvent(val isRequired: Boolean, val key: String?, val label: String?, val payload: Any?)
