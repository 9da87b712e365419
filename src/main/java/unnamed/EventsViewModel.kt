/*
 * Keeps the update events for a screen in an observable list and exposes display values for one
 * event at a time. refresh asks the server for events first, then load reads the repository's
 * events on the IO coroutine, replaces the list and sets noEvents. loading is the observable
 * progress flag. The status, time and summary getters read the lateinit event, so it must be
 * assigned before any of them runs. Clicks and links go out through SingleLiveEvent fields.
 */
package unnamed

import android.text.format.DateUtils
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import com.ixrerex.android.gbt.AmexGbtApplication
import com.ixrerex.android.gbt.data.model.remote.trips.SegmentStatus
import com.ixrerex.android.gbt.prod.R
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.time.OffsetDateTime
import java.util.concurrent.TimeUnit

class EventsViewModel : BaseViewModel(), KoinComponent {
    private val repository by inject<DataManager>()

    val events = ObservableArrayList<UpdateEvent>()
    val loading = ObservableBoolean(false)
    val noEvents = ObservableBoolean(false)
    val faqLink = SingleLiveEvent<String>()
    val navigation = SingleLiveEvent<EventNavigation>()
    val notificationClicks = SingleLiveEvent<Void>()

    /** Taps on updates in the list, sent on as [navigation]. */
    val eventClicks: SingleLiveEvent<EventNavigation>
        get() = navigation
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var event: UpdateEvent

    suspend fun load(indicateLoading: Boolean = false) {
        if (indicateLoading) {
            loading.set(true)
        }

        // The list is emptied before the bulk add, so events replace earlier ones rather than
        // merge with them.
        events.clear()
        events.addAll(repository.fetchEvents())
        noEvents.set(events.isEmpty())

        if (indicateLoading) {
            loading.set(false)
        }
    }

    fun refresh(indicateLoading: Boolean) {
        if (indicateLoading) {
            loading.set(true)
        }
        launchOnIo {
            repository.fetchEventsFromServer()
            // Passes the current flag on, so load touches the spinner only if refresh raised it;
            // the set after it clears the flag in either case.
            load(loading.get())
            loading.set(false)
        }
    }

    fun start() {
        launchOnIo {
            load()
        }

    }

    fun onNotificationsClicked() {
        notificationClicks.clear()

        ErrorLogger.log("Notifications Button Clicked")
    }

    fun hasTrip(tripId: String): Boolean {
        return repository.findTripById(tripId) != null
    }

    fun openRating() {
        LocationPermissions.request(AmexGbtApplication.instance)
    }

    fun openFaq() {
        faqLink.setValue(repository.driverAccount)
        ErrorLogger.log("FAQ Button Clicked")
    }

    fun canRate(): Boolean {
        return LocationPermissions.isGranted()
    }

    fun getStatusCode(): Int {
        // A null status falls back to UNKNOWN's colour resource.
        return (event.status ?: SegmentStatus.UNKNOWN).colorResId
    }

    fun getRelativeTime(): String {
        return try {
            // Epoch seconds times 1000 gives milliseconds, which drops any fraction of a second; a
            // minimum resolution of 0 lets short spans read in seconds.
            DateUtils.getRelativeTimeSpanString(
                    OffsetDateTime.parse(event.date).toEpochSecond() * TimeUnit.SECONDS.toMillis(1),
                    DateTimeUtils.now().toInstant().toEpochMilli(), 0L).toString()
        } catch (e: Exception) {
            // Any parse or formatting failure shows the raw date string instead.
            event.date
        }
    }

    fun getStatusText(): String {
        return event.status?.stringResId?.getStringResource() ?: ""
    }

    fun getSummary(): String {
        return if (event.hasSegment) event.segment.summary else event.summary
    }

    fun hasStatus(): Boolean {
        // A null status, like UNKNOWN, is no status.
        return event.status != null && event.status != SegmentStatus.UNKNOWN
    }

    fun getEmptyText(): String {
        return if(canRate()) {
            R.string.empty_updates_bottom_text.getStringResource()
        }else {
            R.string.empty_updates_bottom_text_notif_off.getStringResource()
        }
    }
}
