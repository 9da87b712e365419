package unnamed

/** What a trip or message notification opens: the trip, the message and the push type. */
class NotificationPayload(val trip: SingleTrip?, val messageId: String?, var textKey: String?, val type: String?)
