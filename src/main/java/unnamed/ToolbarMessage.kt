package unnamed

/** What the trips toolbar is told: the message's [order] and the trip it is about. */
class ToolbarMessage(val order: Int, val trip: SingleTrip?)
