package unnamed

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableList
import com.ixrerex.android.gbt.data.model.remote.trips.Segment
import com.ixrerex.android.gbt.prod.R
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class TripDetailsViewModel : BaseViewModel(), KoinComponent {

    private val tripService: DataManager by inject()

    val detailsLiveData = SingleEventLiveData<HeaderData>()
    val refreshEnabled = ValueLiveData<Boolean>()
    val refreshDoneEvent = ValueLiveData<Void>()
    var currentSegment: Segment? = null
    var trip: SingleTrip? = null
    var tripId: String = ""
        private set
    val tripItems: ObservableList<SingleTrip?> = ObservableArrayList()
    val navigationLiveData = SingleEventLiveData<NavigationEvent>()
    val headerLiveData = SingleEventLiveData<HeaderData>()
    private var routeInfo: BookingInfo? = BookingInfo()

    init {
        routeInfo = tripService.getProfile()
    }

    fun needsRefresh(): Boolean {
        return isTripUnavailable() || hasMissingInfo() || isCheckInAvailable
    }

    fun hasFlightDetails(): Boolean {
        return airBooking != null
    }

    val isCheckInAvailable: Boolean
        get() = trip != null && trip!!.isCompleted.not() && tripService.isAutoCheckinEnabled()

    val isTripEditable: Boolean
        get() = tripService.isBannerDismissed()

    fun getBusyState(): ObservableBoolean = tripService.getRefreshQueued()

    /**
     * Loads the trip with the given ID and publishes its header data.
     * @param tripId the trip ID of the trip to be loaded
     */
    fun loadTrip(tripId: String) {
        launchOnIo {
            trip = tripService.findTripById(tripId)
            tripItems.clear()
            // After clearing, the list holds exactly one entry, which is null when no trip was
            // found for the ID.
            tripItems.add(trip)
            // The first segment with check-in available, or null if none has it. A null here makes
            // airBooking null and hasFlightDetails false.
            currentSegment = trip?.segments?.let { segments ->
                segments.find { it.isCheckinAvailable }
            }
            detailsLiveData.postValue(
                HeaderData(
                    trip?.displayTitle ?: "Trip",
                    tripTitle,
                    trip?.items?.get(0)?.city ?: "",
                    trip?.getFirstBookingReference() ?: "",
                    trip?.hasRecommendedSegment ?: false
                )
            )
        }
    }

    fun updateHeader() {
        // Unlike loadTrip, this header leaves out the recommended-segment flag and goes to
        // headerLiveData rather than detailsLiveData.
        headerLiveData.postValue(
            HeaderData(
                trip?.displayTitle ?: "Trip",
                tripTitle,
                trip?.items?.get(0)?.city ?: "",
                trip?.getFirstBookingReference() ?: ""
            )
        )
    }

    fun reloadData(fromOnResume: Boolean) {
        launchOnIo {
            tripService.observeTrips { _, error ->
                if (error != null) {
                    // A failed refresh stays retryable only when started from onResume with an active session
                    refreshEnabled.postValue(fromOnResume && tripService.hasLoginSession())
                } else {
                    // Reloads whatever ID was last stored through setTripId, not an ID passed in
                    // by the caller.
                    loadTrip(tripId)
                    refreshDoneEvent.postValue(null)
                }
            }
        }
    }

    fun notifyNavigation(event: Int) {
        // Only codes 2, 3 and 4 publish an event; any other code is ignored.
        when (event) {
            2 -> navigationLiveData.value = NavigationEvent(event, airBooking)
            3 -> navigationLiveData.value = NavigationEvent(event, trip)
            4 -> navigationLiveData.value = NavigationEvent(event, trip?.note)
        }
    }

    fun setAlertsEnabled(settingsEnabled: Boolean) {
        tripService.setLocationSharing(settingsEnabled)
    }

    fun setTripId(tripId: String) {
        this.tripId = tripId
        loadTrip(tripId)
    }

    private val airBooking: CheckInInfo?
        get() {
            val segment = currentSegment
            // A missing segment or a non-flight segment gives null without calling findAirline.
            return if (segment != null && segment.segmentDetails is FlightSegment) {
                tripService.findAirline(segment.airDetails?.airlineCode ?: "")
            } else null
        }

    fun hasMissingInfo(): Boolean {
        val missingInfo = trip?.let {
            // True only for a trip that is not user-sourced and has either a stored phone number
            // or a non-empty booking code. A null trip gives false.
            it.isUserSource.not() && (tripService.hasPhoneNumber() || trip?.bookingCode.isNullOrEmpty().not())
        } ?: false
        return missingInfo
    }

    fun isTripUnavailable(): Boolean {
        val isTripUnavailable = trip?.let {
            // A trip counts here while it is not completed. With no trip loaded this is false.
            it.isCompleted.not()
        } ?: false
        return isTripUnavailable
    }


    fun getDisplayItineraryTitle(): String {
        ErrorLogger.log("displayItineraryTitle get")
        return when (trip) {
            null -> "Shared Trip"
            else -> UiResources.getFormattedString(
                    R.string.itinerary_trip_title,
                routeInfo?.address + " " + routeInfo?.country,
                    trip?.primaryName ?: "a"
            )
        }
    }

    private val tripTitle: String
        get() = when (trip) {
            null -> ""
            else -> {
                val tripDescription = trip?.description
                // A non-empty description wins. Otherwise the formatted date range is used, then
                // an empty string.
                if (!tripDescription.isNullOrEmpty()) {
                    tripDescription
                } else {
                    trip?.formatDateRange()?: ""
                }
            }
        }

    companion object

    /** The header of the loaded trip, for the toolbar titles and the hotel-attach offer. */
    val btnTripActionEvent: SingleEventLiveData<HeaderData>
        get() = detailsLiveData

    /** The actions the trip page asked for (check-in, trip actions, note). */
    val actionButtonEvent: SingleEventLiveData<NavigationEvent>
        get() = navigationLiveData

    /** Sent when the trips were refreshed, so the segment list is drawn again. */
    val checkInSegmentsEvent: ValueLiveData<Void>
        get() = refreshDoneEvent

    /** Sent when a refresh failed: true when it may be tried again with the session. */
    val isBusy: ValueLiveData<Boolean>
        get() = refreshEnabled

    /** The hotel-attach chat action. */
    val chatActionEvent = SingleLiveEvent<HotelAttachEvent>()

    /** The first segment of the trip with check-in available. */
    val segment: Segment?
        get() = currentSegment

    /** A loaded trip can be shared, added to the calendar and have a ride booked. */
    val shareEnabled: Boolean
        get() = trip != null

    val calendarEnabled: Boolean
        get() = trip != null

    val rideBookingEnabled: Boolean
        get() = trip != null
}
