package unnamed

import androidx.databinding.ObservableBoolean
import java.util.Currency
import java.util.concurrent.ConcurrentLinkedQueue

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

    /** The city pictures (CityImageSelector), filled with the airlines by [PopulateDataJob]. */
    val cityImages = ConcurrentLinkedQueue<CityImage>()

    /** The currencies the server lists; null until [PopulateDataJob] has loaded them. */
    var currencyList: List<Currency>? = null

    /** The traveler's trip list as last fetched; [PopulateDataJob] fetches each of its trips. */
    var trips: List<Trip2> = emptyList()

    val refreshing = ObservableBoolean(false)

    val refreshQueued = ObservableBoolean(false)

    fun getCurrencies(): List<Currency>? = currencyList

    /** The trip list ([trips]) under the name [PopulateDataJob] reads it by. */
    fun loadAllEvents(): List<Trip2> = trips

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
        trips = emptyList()
        tripsError = null
        refreshing.set(false)
        refreshQueued.set(false)
    }
}
