/*
 * Models one trip as a mutable set of nullable fields, filled through short getter and setter
 * pairs. From its segments and items it derives what the trip cards show: names, date range,
 * route, colors and timing state. isFuture and isCompleted compare the first start time and last
 * end time of the segments with DateTimeUtils.getNow(). isActive, isCurrent and the card resources
 * are built from those two. Several public properties read and write other fields and have no
 * storage of their own. Equality and hashing use only id, while ordering compares first segments.
 */
package unnamed

import com.ixrerex.android.gbt.data.model.remote.trips.Segment
import com.ixrerex.android.gbt.prod.R
import unnamed.UiResources.getFormattedString

import java.time.Duration
import java.time.OffsetDateTime

/**
 * The constructor's name seeds the nullable name property. id is the identity used by equals,
 * hashCode and the early exit in compareTo.
 */
class SingleTrip(
    var id : String,
    name : String
) : Comparable<SingleTrip> {

    var name : String? = name

    var customName : String? = null

    // The trip table keeps no title, booking reference or label: unset, they are the trip's
    // name, its first segment's record locator and the traveler's e-mail (SegmentViewModel
    // compares it with the profile's to offer the hotel payment).
    var bookingReference : String? = null
        get() = field ?: segments?.firstOrNull { it.recordLocator.isNotBlank() }?.recordLocator

    var bookingCode : String? = null

    var source : String? = null

    var segments : List<Segment>? = null

    var items : List<LocationInfo>? = null

    var startDate : String? = null

    var endDate : String? = null

    var title : String? = null
        get() = field ?: displayTitle

    var subtitle : String? = ""

    var description : String = ""

    var note : String = ""

    /**
     * LinkedHashMap keeps the banner states in insertion order.
     */
    var extras : Map<String, BannerState> = LinkedHashMap()

    var label : String = ""
        get() = field.ifEmpty { travelerEmail.orEmpty() }

    var sourceName : String? = null

    var travelerId : String? = null

    // The trip's travel counselor number: bookingCode, which the trip's contact sheet dials
    var agentPhoneNumber : String?
        get() = bookingCode
        set(value) { bookingCode = value }

    var lastModificationDateTime : String? = null

    var imgSrc : String? = null

    var reservationName : String? = null

    // The trip's Travel Vitals page: note, which the ready-to-go card shows the trip by and opens
    var readyToGoUrl : String?
        get() = note
        set(value) { note = value.orEmpty() }

    var travelerEmail : String? = null

    // The trip table's surveyUrl column; the survey notification checks it with hasValidSourceName
    val surveyUrl : String?
        get() = sourceName

    // The short accessors TripDaoImpl2 binds and reads, one per column of the trip table
    fun F() = id
    fun U() = travelerId
    fun h() = agentPhoneNumber
    fun J() = name
    fun q() = customName
    fun O() = source
    fun N() = segments
    fun r() = items
    fun P() = startDate
    fun w() = endDate
    fun I() = lastModificationDateTime
    fun G() = imgSrc
    fun L() = reservationName
    fun K() = readyToGoUrl
    fun l() = extras
    fun T() = travelerEmail
    fun R() = sourceName

    fun x0(value: String?) { travelerId = value }
    fun f0(value: String?) { agentPhoneNumber = value }
    fun h0(value: String?) { customName = value }
    fun t0(value: String?) { source = value }
    fun s0(value: List<Segment>?) { segments = value }
    fun i0(value: List<LocationInfo>?) { items = value }
    fun u0(value: String?) { startDate = value }
    fun j0(value: String?) { endDate = value }
    fun n0(value: String?) { lastModificationDateTime = value }
    fun m0(value: String?) { imgSrc = value }
    fun q0(value: String?) { reservationName = value }
    fun p0(value: String?) { readyToGoUrl = value }
    fun g0(value: Map<String, BannerState>) { extras = value }
    fun w0(value: String?) { travelerEmail = value }
    fun v0(value: String?) { sourceName = value }

   /**
    * Matches anywhere in the id, so an id such as "trip_dummy_2" counts. Dummy trips are never
    * future or completed, and so they count as active.
    */
   val isDummy: Boolean
        get() = id.contains("dummy")

    /**
     * Unlike isDummy and isFooter, this is a prefix test only.
     */
    fun isReadyToGo(): Boolean {
        return id.startsWith("ready_to_go")
    }

    val isFooter: Boolean
        get() = id.contains("footer")

    val primaryName: String?
        get() {
            // An empty items list makes get(0) throw, and that case falls back to name. A first
            // item with a null city also falls back to name.
            return try {
                return items?.get(0)?.city ?: name
            } catch (e: IndexOutOfBoundsException) {
                return this.name
            }
        }

    /**
     * A blank custom name such as "  " falls back to name.
     */
    val displayTitle: String?
        get() = customName?.takeIf { it.isNotBlank() } ?: name

    /**
     * User-made trips are never current. Trips whose end time is missing or can't be parsed stay
     * current.
     */
    val isCurrent: Boolean
        get() = !isUserSource && !isCompleted

    val hasCheckin: Boolean
        get() {
            // For any trip not made by the user, segments must be non-null, or the !! throws.
            if (isUserSource)
                return false
            segments!!.forEach {
                if (it.isCheckinAvailable())
                    return true
            }
            return false
        }

    val hasRecommendedSegment: Boolean
        get() = segments?.find { it.isRecommended() } != null

    // A trip made only of recommended segments (nothing booked in it)
    val isRecommended: Boolean
        get() = !segments.isNullOrEmpty() && segments!!.all { it.isRecommended() }

    /**
     * Only the exact text "user" matches, and a null source is false.
     */
    val isUserSource: Boolean
        get() = source?.contentEquals(SOURCE_USER) ?: false

    /**
     * This is the time zone of the first valid segment's start location, which formatDateRange
     * uses for the start date. It is empty when there is none.
     */
    val firstStartLocation: String
        get() {
            val finx = segments?.find { it.isValid() }
            return finx?.startLocation?.timeZone ?: ""
        }

    fun getFirstStartDateTime(): String {
        val finx = segments?.find { !it.startDateTime.isNullOrBlank() }
        return finx?.startDateTime ?: ""
    }

    // Prefers the end location of the last valid segment, falling back to its start location
    val lastLocationName: String
        get() {
            val lastValidSegment = segments?.findLast {
                it.isValid()
            }
            return lastValidSegment?.endLocation?.timeZone
                ?: (lastValidSegment?.startLocation?.timeZone ?: "")
        }

    val cardDescription: String
        get() = getFormattedString(R.string.travel_vitals_card_description, displayTitle)

    fun getLastEndDateTime(): String {
        return segments?.findLast { !it.endDateTime.isNullOrBlank() }?.endDateTime ?: ""
    }

    fun getFirstBookingReference(): String {
        return segments?.find { !it.gbtBookingReference.isNullOrBlank() }?.gbtBookingReference
            ?: ""
    }

    val textColor: Int
        get() = if (isUserSource && !isCompleted) R.color.royalBlueDark else R.color.white

    /**
     * This mixes a color and drawable ids. The test reduces to "not completed, or both completed
     * and future". A trip that ended five hours ago and isn't future gets the grey card.
     */
    val cardBackground: Int
        get() = if (isUserSource && !isCompleted) R.color.whiteE6 else if (isActive || isFuture || !isCompleted) R.drawable.blue_gradient else R.drawable.grey_card_bg

    val cardBackgroundRes: Int
        get() = if (isUserSource && !isCompleted) R.drawable.white_gradient_rounded_top else if (isActive || isFuture || !isCompleted) R.drawable.blue_gradient_rounded_top else R.drawable.grey_card_bg_rounded_top

    val isActive: Boolean
        get() = !isFuture && !isCompleted

    // True when the first segment starts more than a day from now
    val isFuture: Boolean
        get() {
            if (isDummy)
                return false
            return try {
                val startDateTime = OffsetDateTime.parse(getFirstStartDateTime())
                val duration = Duration.between(DateTimeUtils.getNow(), startDateTime)
                duration.getSeconds() > 24 * 60 * 60;
            }catch (e : Exception){
                return false
            }
        }
    

    // True when the last segment ended more than four hours ago
    val isCompleted: Boolean
        get() {
            if (isDummy)
                return false
            return try {
                val endDateTime = OffsetDateTime.parse(getLastEndDateTime())
                val duration = Duration.between(
                endDateTime, DateTimeUtils.getNow()
            ) 
                duration.getSeconds() > 4 * 60 * 60;
            }catch (e : Exception){
                return false
            }
        }

    /**
     * The JvmName lets Java callers use hasValidSourceName() instead of getHasValidSourceName().
     */
    @get:JvmName("hasValidSourceName")
    val hasValidSourceName: Boolean
        get() = !sourceName.isNullOrBlank() && sourceName?.isValidUrl() == true


    /**
     * Null segments count as empty, so the answer is false.
     */
    fun hasInvalidSegment(): Boolean {
        return segments.orEmpty().any { !it.isValid() }
    }

    /**
     * A null name becomes "". bookingReference, title and label are read through their getters, so
     * the copy stores their resolved fallbacks as fixed values. Changing the copy's customName
     * later won't change its title. segments, items and extras are shared by reference.
     * travelerId, note, travelerEmail, description, imgSrc, reservationName and
     * lastModificationDateTime are not carried over.
     */
    fun copyWithId(newId: String): SingleTrip {
        return SingleTrip(newId, name ?: "").apply {
            this.customName = this@SingleTrip.customName
            this.bookingReference = this@SingleTrip.bookingReference
            this.bookingCode = this@SingleTrip.bookingCode
            this.items = this@SingleTrip.items
            this.source = this@SingleTrip.source
            this.startDate = this@SingleTrip.startDate
            this.endDate = this@SingleTrip.endDate
            this.segments = this@SingleTrip.segments
            this.title = this@SingleTrip.title
            this.subtitle = this@SingleTrip.subtitle
            this.extras = this@SingleTrip.extras
            this.label = this@SingleTrip.label
            this.sourceName = this@SingleTrip.sourceName

        }
    }

    /**
     * The range uses the startDate and endDate fields, not segment times. Each is formatted in the
     * time zone of the first or last valid segment, and a missing date is passed on as "".
     */
    fun formatDateRange(): String {
        return "${DateTimeUtils.formatDateTime(
            startDate ?: "",
            "MMMM d, y",
            firstStartLocation
        )} - ${DateTimeUtils.formatDateTime(endDate ?: "", "MMMM d, y", lastLocationName)}"
    }

    /**
     * A trip with no segments yields " - ".
     */
    fun routeText(): String {
        val departure = segments?.find { it.startLocation != null }?.startLocation?.city ?: ""
        // A trip whose segments have no end location (a hotel, a car) ends where it starts.
        val arrival = segments?.findLast { it.endLocation?.city != null }?.endLocation?.city
            ?: segments?.findLast { it.startLocation != null }?.startLocation?.city ?: ""
        return "$departure - $arrival"
    }

    /**
     * Unless the ids match, both trips must have at least one segment, or the !! or first()
     * throws.
     */
    override fun compareTo(other: SingleTrip): Int {
        if (this.id == other.id) {
            return 0
        }
        return this.segments!!.first().compareTo(other.segments!!.first())
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // An exact class match is required, so an instance of a subclass never equals a
        // SingleTrip.
        if (javaClass != other?.javaClass) return false

        other as SingleTrip

        return id == other.id
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    companion object {
        const val SOURCE_USER = "user"

    }

}
