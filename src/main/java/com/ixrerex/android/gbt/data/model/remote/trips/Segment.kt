/*
 * Models one trip segment (flight, hotel, rail, car or ground) that Gson fills from JSON, plus
 * trip-level and display fields set outside that mapping. Most SegmentDetails overrides delegate
 * to the first non-null details object chosen by getSegmentDetails, with fixed fallbacks when none
 * is set. The date checks parse startDateTime as an ISO offset date-time, shift it into the start
 * location's time zone (UTC when absent) and compare calendar dates with Time.neoNow(). Any parse
 * or zone failure turns into false or 0 instead of throwing. Equality and hashing use only id,
 * while compareTo orders by start instant.
 */
package com.ixrerex.android.gbt.data.model.remote.trips

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.ixrerex.android.gbt.data.model.remote.fax.FaxStatus
import com.ixrerex.android.gbt.prod.R
import java.text.SimpleDateFormat
import java.time.Duration
import java.time.OffsetDateTime
import java.time.ZoneId
import java.util.Locale
import java.util.NoSuchElementException
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import unnamed.BannerState
import unnamed.CarSegment
import unnamed.Destination
import unnamed.ErrorLogger
import unnamed.FlightSegment
import unnamed.GroundSegment
import unnamed.HotelSegment
import unnamed.PlaceAddress
import unnamed.RailSegment
import unnamed.RecommenderDetails
import unnamed.SegmentDetails
import unnamed.Time
import unnamed.UiResources

/**
 * Keep stops code shrinking from removing or renaming the class and its fields, so Gson reflection
 * can still reach them by these names.
 */
@Keep
class Segment : SegmentDetails, Comparable<Segment> {

    @SerializedName("id")
    @Expose
    var id: String = ""

    @SerializedName("status")
    @Expose
    var status: String = ""

    @SerializedName("gbtBookingReference")
    @Expose
    var gbtBookingReference: String = ""

    @SerializedName("supplierBookingReference")
    @Expose
    var supplierBookingReference: String = ""

    @SerializedName("recordLocator")
    @Expose
    var recordLocator: String = ""

    @SerializedName("recordSource")
    @Expose
    var recordSource: String = ""

    @SerializedName("reservationFirstName")
    @Expose
    var reservationFirstName: String = ""

    @SerializedName("reservationLastName")
    @Expose
    var reservationLastName: String = ""

    /**
     * Nullable even with a default, because an explicit JSON null can still be stored here.
     */
    @SerializedName("type")
    @Expose
    var type: TravelMode? = TravelMode.UNKNOWN

    /**
     * Must be ISO-8601 with an offset, because compareTo, isUpcoming, isCurrent, isPast and
     * compareDatesTo all pass it to OffsetDateTime.parse.
     */
    @SerializedName("startDateTime")
    @Expose
    var startDateTime: String = ""

    @SerializedName("endDateTime")
    @Expose
    var endDateTime: String = ""

    @SerializedName("startLocation")
    @Expose
    var startLocation: PlaceAddress? = null

    @SerializedName("endLocation")
    @Expose
    var endLocation: Destination? = null

    @SerializedName("loyaltyCard")
    @Expose
    var loyaltyCard: String = ""

    @SerializedName("bookingToken")
    @Expose
    var bookingToken: String = ""

    @SerializedName("bookingSource")
    @Expose
    var bookingSource: String = ""

    @SerializedName("recommenderDetails")
    @Expose
    var recommenderDetails: RecommenderDetails? = null

    @SerializedName("airDetails")
    @Expose
    var airDetails: FlightSegment? = null

    @SerializedName("railDetails")
    @Expose
    var railDetails: RailSegment? = null

    @SerializedName("hotelDetails")
    @Expose
    var hotelDetails: HotelSegment? = null

    @SerializedName("carDetails")
    @Expose
    var carDetails: CarSegment? = null

    @SerializedName("groundDetails")
    @Expose
    var groundDetails: GroundSegment? = null

    @SerializedName("empty")
    @Expose
    var empty: Boolean = false

    /**
     * These trip-level fields carry no Gson annotations. copy carries them over, tripSource gates
     * isCheckinAvailable and tripAgentPhoneNumber drives isAgentPhoneNumberAvailable.
     */
    var tripId: String = ""
    var tripImage: String? = ""
    var tripSource: String = ""
    var tripAgentPhoneNumber: String = ""
    var tripReservationName: String = ""

    /**
     * Treated as seconds by convertToDuration and durationInDays.
     */
    @SerializedName("duration")
    @Expose
    var duration: Int = 0

    /**
     * Only read by hasNegativeMargin. copy does not carry these over, so a copy starts with both
     * set to true.
     */
    var hasTopCorners = true // default value

    var hasBottomCorners = true // default value

    var bannerState : BannerState? = null

    /**
     * Elvis binds tighter than ==, so the segment's own banner flag wins when it is non-null.
     * Otherwise the hotel's banner flag is used, and a null from both yields false.
     */
    fun hasVPaymentBanner(isSuccessBanner: Boolean): Boolean {
        if(isSuccessBanner) {
            return bannerState?.successBannerVisible ?: hotelDetails?.bannerState?.successBannerVisible == true

        } else {
            return bannerState?.errorBannerVisible ?: hotelDetails?.bannerState?.errorBannerVisible == true
        }
    }

    /**
     * False whenever there are no hotel details.
     */
    fun hasPendingVPaymentTransaction(): Boolean {
        return hotelDetails?.paymentStatus == FaxStatus.PENDING
    }

    fun getBackgroundResourceId(): Int {
        return R.drawable.blue_gradient
    }

    /**
     * The order matters: when both airDetails and hotelDetails are set, the flight wins. Returns
     * null only when all five are null, which triggers the fallbacks in the overrides below.
     */
    fun getSegmentDetails(): SegmentDetails? {
        return listOf(
            airDetails,
            hotelDetails,
            groundDetails,
            carDetails,
            railDetails
        ).find { it != null }
    }

    /**
     * Uses the details' end time when details exist and supply one, otherwise the top-level
     * endDateTime.
     */
    fun getEffectiveEndDateTime(): String {
        return getSegmentEndDateTime() ?: endDateTime
    }

    fun getEffectiveStartDateTime(): String {
        return getSegmentStartDateTime() ?: startDateTime
    }

    /**
     * Orders segments by absolute start instant, not by local wall time. For example, 10:00+02:00
     * (08:00 UTC) sorts before 09:00Z and returns -1. Equal instants, equal ids or a parse failure
     * in either string all give 0.
     */
    override fun compareTo(other: Segment): Int {
        try {
            val offsetDateTime1: OffsetDateTime = OffsetDateTime.parse(
                startDateTime
            )

            val offsetDateTime2: OffsetDateTime = OffsetDateTime.parse(
                other.startDateTime
            )
            // A matching id short-circuits to 0 even when the times differ, which keeps this
            // ordering in line with equals.
            if (id != other.id) {
                if (offsetDateTime1.isBefore(offsetDateTime2)) {
                    return -1
                } else if (offsetDateTime1.isAfter(offsetDateTime2)) {
                    return 1
                }
            }
        } catch (e: Exception) {
            //Empty catch block
        }
        return 0
    }

    /**
     * Logs the span and returns it in whole hours. toHours truncates, so 59 minutes becomes 0.
     */
    private fun dateDifference(currentTime: String?, startDateTime: String?): Int {
        val duration = Time.durationBetween(currentTime, startDateTime)
        ErrorLogger.log("duration: "+duration.toHours().toInt() )
        return duration.toHours().toInt()
    }

    /**
     * The GMT zone makes the formatted fields UTC whatever the device zone is, which is why the
     * literal Z suffix holds.
     */
    private fun getCurrentUTC(): String {
        val now = Time.neoNow().toInstant()
        val date = UiResources.toDate(now)
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault())
        format.timeZone = TimeZone.getTimeZone("GMT")
        return format.format(date)
    }

    /**
     * Case-sensitive substring match anywhere in id.
     */
    fun isDummy(): Boolean {
        return id.contains("dummy")
    }

    /**
     * True only when the start date, seen in the start location's zone, is strictly after today's
     * date in that same zone. A start at 23:30Z in a +02:00 zone falls on the next local day.
     * Same-day segments count as current instead. An unknown zone id or an unparsable start
     * returns false.
     */
    fun isUpcoming(): Boolean {
        try {
            val zoneId = startLocation?.timeZone ?: "Z"
            val offsetDateTime: OffsetDateTime = OffsetDateTime.parse(
                startDateTime
            )

            val convertedDate = offsetDateTime.atZoneSameInstant(ZoneId.of(zoneId)).toLocalDate()
            return convertedDate.isAfter(Time.neoNow().atZoneSameInstant(ZoneId.of(zoneId)).toLocalDate())

        } catch (e: Exception) {
            return false
        }
    }

    /**
     * Same conversion as isUpcoming, but requires the same local calendar day. With isPast, the
     * three results are mutually exclusive when parsing succeeds, and all three are false when it
     * fails.
     */
    fun isCurrent(): Boolean {
        try {
            val zoneId = startLocation?.timeZone ?: "Z"
            val offsetDateTime: OffsetDateTime = OffsetDateTime.parse(
                startDateTime
            )

            val convertedDate = offsetDateTime.atZoneSameInstant(ZoneId.of(zoneId)).toLocalDate()

            return convertedDate.isEqual(Time.neoNow().atZoneSameInstant(ZoneId.of(zoneId)).toLocalDate())

        } catch (e: Exception) {
            return false
        }
    }

    /**
     * && binds before ||, so a segment is valid with a non-blank start plus a non-blank start
     * zone, or when it is recommended even without dates.
     */
    fun isValid(): Boolean {
        return (!startDateTime.isBlank() && !startLocation?.timeZone.isNullOrBlank() || isRecommended())
    }

    /**
     * Compares case-insensitively against the enum constant's name, not its label.
     */
    fun isRecommended(): Boolean = status.equals(SegmentStatus.RECOMMENDED.name, true)

    /**
     * Matches the label exactly and case-sensitively. A null or unknown label falls back to
     * SCHEDULED, because first throws NoSuchElementException when nothing matches.
     */
    fun resolveStatus(label: String?): SegmentStatus {
        if (label == null) {
            return SegmentStatus.SCHEDULED
        }
        return try {
            SegmentStatus.values().first { it.label == label }
        } catch (e: NoSuchElementException) {
            SegmentStatus.SCHEDULED
        }
    }

    /**
     * Trips whose source is "user" (in any case) never offer check-in. Otherwise the current UTC
     * time and the segment start are handed to the hour-window check.
     */
    fun isCheckinAvailable(): Boolean {
        return !tripSource.equals(
            "user",
            true
        ) && isCheckinAvailableForGivenTime(getCurrentUTC(), startDateTime)
    }

    fun isAgentPhoneNumberAvailable(): Boolean {
        return tripAgentPhoneNumber.isNotEmpty()
    }

    /**
     * Priority order: the start location's first address line plus city, then the end location's
     * address for hotels, then the start's area of interest, then the start city or "". For
     * example, ["1 Main St"] with city "Springfield" gives "1 Main St, Springfield".
     */
    fun toAddressString(): String {
        return when {
            !startLocation?.addressLines.isNullOrEmpty() -> {
                listOf(
                    startLocation?.addressLines?.get(0) ?: "",
                    startLocation?.city ?: ""
                ).joinToString(", ")
            }
            this.type == TravelMode.HOTEL && !this.endLocation?.addressLines.isNullOrEmpty() -> {
                listOf(
                    this.endLocation?.addressLines?.get(0) ?: "",
                    this.endLocation?.city ?: ""
                ).joinToString(", ")
            }
            !startLocation?.areaOfInterest.isNullOrEmpty() -> {
                startLocation?.areaOfInterest ?: ""
            }
            else -> startLocation?.city ?: ""
        }
    }

    /**
     * Whether both segments are in the same bucket, i.e. both recommended or both not recommended
     */
    fun isFromSameBucket(other: Segment): Boolean {
        return this.isRecommended() == other.isRecommended()
    }

    /**
     * Two segments are equal when they have the same class and id, so sets and maps de-duplicate
     * segments by id. hashCode uses the same id.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Segment

        return id == other.id
    }

    override fun hashCode(): Int = id.hashCode()

    /**
     * Requires the resolved details to be a flight, and since air comes first in
     * getSegmentDetails, any segment with airDetails qualifies. Neither the segment status nor the
     * flight status may be CANCELLED, and the gap between start and end must be 1 to 24 whole
     * hours. For example, now 08:00Z with departure 20:00Z gives 12 and returns true, while a
     * 30-minute gap gives 0 and returns false.
     */
    @Suppress("MagicNumber", "ReturnCount")
    fun isCheckinAvailableForGivenTime(
        start: String,
        end: String
    ): Boolean {
        // Check-in only applies when the segment itself is a flight
        if (this.getSegmentDetails() !is FlightSegment) {
            return false
        }

        // at this point the Segment is of type Flight, we check if it as well as its metadata is cancelled
        if (status.equals(SegmentStatus.CANCELLED.name, true) ||
            airDetails?.status.equals(SegmentStatus.CANCELLED.name, true)) {
            return false
        }

        val dayDifference = dateDifference(start, end).toLong()
        if (1L <= dayDifference && TimeUnit.DAYS.toHours(1) >= dayDifference) {
            return true
        }
        return false
    }

    /**
     * Every field except id is assigned by reference, so details, locations and bannerState
     * objects are shared between original and copy. Mutating one therefore affects both.
     */
    fun copy(newId: String): Segment {
        val segmentCopy = Segment()
        segmentCopy.apply {
            this.id = newId
            this.status = this@Segment.status
            this.gbtBookingReference = this@Segment.gbtBookingReference
            this.supplierBookingReference = this@Segment.supplierBookingReference
            this.recordLocator = this@Segment.recordLocator
            this.recordSource = this@Segment.recordSource
            this.reservationFirstName = this@Segment.reservationFirstName
            this.reservationLastName = this@Segment.reservationLastName
            this.type = this@Segment.type
            this.startLocation = this@Segment.startLocation
            this.endLocation = this@Segment.endLocation
            this.startDateTime = this@Segment.startDateTime
            this.endDateTime = this@Segment.endDateTime
            this.loyaltyCard = this@Segment.loyaltyCard
            this.bookingToken = this@Segment.bookingToken
            this.bookingSource = this@Segment.bookingSource
            this.recommenderDetails = this@Segment.recommenderDetails
            this.airDetails = this@Segment.airDetails
            this.railDetails = this@Segment.railDetails
            this.hotelDetails = this@Segment.hotelDetails
            this.carDetails = this@Segment.carDetails
            this.groundDetails = this@Segment.groundDetails
            this.empty = this@Segment.empty
            this.tripId = this@Segment.tripId
            this.tripImage = this@Segment.tripImage
            this.tripSource = this@Segment.tripSource
            this.tripAgentPhoneNumber = this@Segment.tripAgentPhoneNumber
            this.tripReservationName = this@Segment.tripReservationName
            this.duration = this@Segment.duration
            this.bannerState = this@Segment.bannerState
        }
        return segmentCopy
    }
    /**
     * Without details these overrides fall back to the flight icon, "--", a 0f fare and "USD".
     */
    override fun getSegmentIconResource(): Int {
        return getSegmentDetails()?.getSegmentIconResource() ?: R.drawable.ic_flight_blue
    }

    override fun getSegmentDescription(): String {
        return getSegmentDetails()?.getSegmentDescription() ?: "--"
    }

    override fun getSegmentName(): String {
        return getSegmentDetails()?.getSegmentName() ?: "--"
    }

    fun convertToDuration(): Duration {
        return Duration.ofSeconds(duration.toLong())
    }

    /**
     * Truncates toward zero: 172799 seconds is 1 day.
     */
    val durationInDays : Int get () = TimeUnit.SECONDS.toDays(duration.toLong()).toInt()

    override fun getSegmentFareAmount(): Float {
        return getSegmentDetails()?.getSegmentFareAmount() ?: 0f
    }

    override fun getSegmentFareCurrency(): String {
        return getSegmentDetails()?.getSegmentFareCurrency() ?: "USD"
    }

    override fun getSegmentStartDateTime(): String? {
        return getSegmentDetails()?.getSegmentStartDateTime()
    }

    override fun getSegmentEndDateTime(): String? {
        return getSegmentDetails()?.getSegmentEndDateTime()
    }

    val imgSrc: String? get() = tripImage

    /**
     * Mirror of isUpcoming: true only when the local start date is strictly before today in the
     * start location's zone.
     */
    fun isPast(): Boolean {
        return try {
            val zoneId = startLocation?.timeZone ?: "Z"
            val offsetDateTime: OffsetDateTime = OffsetDateTime.parse(startDateTime)
            val convertedDate = offsetDateTime.atZoneSameInstant(ZoneId.of(zoneId)).toLocalDate()
            convertedDate.isBefore(Time.neoNow().atZoneSameInstant(ZoneId.of(zoneId)).toLocalDate())
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Returns the hotel's fareValue as is, or 0 when the segment has no hotel details.
     */
    fun getNightlyAverage(): Float {
        return this.hotelDetails?.fareValue ?: 0f
    }

    fun getNumberOfNights(): Int {
        return hotelDetails?.numberOfNights ?: 0
    }

    /**
     * Compares only calendar dates, each taken in its own segment's start zone, so different times
     * on the same local day give 0. Any parse or zone failure also yields 0.
     */
    fun compareDatesTo(other: Segment): Int {
        return try {
            val startZoneId1 = startLocation?.timeZone ?: ""
            val startZoneId2 = other.startLocation?.timeZone ?: ""
            val offsetDateTime1: OffsetDateTime = OffsetDateTime.parse(
                startDateTime
            )
            val currentDate1 = offsetDateTime1.atZoneSameInstant(ZoneId.of(startZoneId1)).toLocalDate()

            val offsetDateTime2: OffsetDateTime = OffsetDateTime.parse(
                other.startDateTime
            )
            val currentDate2 = offsetDateTime2.atZoneSameInstant(ZoneId.of(startZoneId2)).toLocalDate()
            when{
                currentDate1.isBefore(currentDate2) -> -1
                currentDate1.isAfter(currentDate2) -> 1
                else -> 0
            }
        } catch (e: Exception) {
            0
        }
    }

    /**
     * A value equal to 0.0f is reported as "Missing". Any other value uses Float.toString, so
     * 12.5f becomes "12.5".
     */
    fun valueToAnalyticsString(value: Float): String {
        val midValue = 0.0f
        return if (value == midValue) "Missing" else value.toString()
    }

    /**
     * The expression reduces to !hasBottomCorners, so the top-corner flag never changes the
     * result.
     */
    val hasNegativeMargin: Boolean
        get () = hasTopCorners && !hasBottomCorners || !hasTopCorners && !hasBottomCorners
    /**
     * Needs both a HOTEL type and hotel details that report a deployment id.
     */
    fun isVirtualPaymentSegment(): Boolean {
        return type == TravelMode.HOTEL && hotelDetails?.hasDeploymentId() == true
    }
}
