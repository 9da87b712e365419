package unnamed

import androidx.databinding.ObservableBoolean

/**
 * What the signed-in session holds in memory: the profile, the banner, the events, the logs not
 * yet uploaded and the refresh flags. Nothing here survives the process; [clear] empties it.
 */
class SessionRepository {

    var profile: BookingInfo? = null

    var contextualMessage: ContextualMessage? = null

    var events: List<TripEvent> = emptyList()

    var tripsError: Error? = null

    val logs: MutableList<LogEntry> = mutableListOf()

    val airlines: MutableList<CheckInInfo> = mutableListOf()

    val refreshing = ObservableBoolean(false)

    val refreshQueued = ObservableBoolean(false)

    fun clearEvents() {
        events = emptyList()
    }

    /** Keeps the trip events among [items] as the session's events and returns them. */
    fun replaceEvents(items: List<*>): List<TripEvent> {
        events = items.filterIsInstance<TripEvent>()
        return events
    }

    fun clear() {
        profile = null
        contextualMessage = null
        events = emptyList()
        tripsError = null
        refreshing.set(false)
        refreshQueued.set(false)
    }
}
