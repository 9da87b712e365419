package unnamed

/**
 * An action on a segment page: its [type] (1 check-in with the airline, 2, 4, 5 and 7 on the
 * segment, 3 the map of the arrival place) and what it is about, its [payload].
 */
class ShareStateEvent(val type: Int, val payload: Any?)
