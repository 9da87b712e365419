package unnamed

/**
 * An event for the trips screens: a refresh's progress (trips parsed, errored, in all), or an
 * action of [type] on its [payload] (type 1: the options of the tapped trip).
 */
open class TripEvent(
    val parsedTrips: Int = 0,
    val erroredTrips: Int = 0,
    val totalTrips: Int = 0,
    val manualRefresh: Boolean = false
) {
    var type: Int = 0

    var payload: Any? = null

    // A booking entry for the account screen: used when enabled, with its label, page and action.
    var isEnabled: Boolean = false
    var label: String? = null
    var target: String? = null
    var action: String? = null
}
