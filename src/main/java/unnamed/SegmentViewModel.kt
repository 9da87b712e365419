/*
 * Exposes one trip segment to data-bound views. It holds the current Segment and turns it into
 * display strings, labels, spans and visibility flags, and it posts one-shot events for the
 * header, title, navigation and route screens. loadSegment must run first: it finds the segment
 * through the injected DataManager and replaces the blank default Segment that every getter reads
 * until then. It then posts events and sets vPaymentEnabled and bannerShown on an IO coroutine, so
 * payment checks made before that coroutine finishes see false. setRichMode and setPdfMode switch
 * viewMode, which several visibility checks and the date format read.
 */
package unnamed

import android.graphics.Typeface
import android.location.Location
import android.telephony.PhoneNumberUtils
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.core.content.res.ResourcesCompat
import com.ixrerex.android.gbt.AmexGbtApplication
import com.ixrerex.android.gbt.data.model.remote.trips.Segment
import com.ixrerex.android.gbt.data.model.remote.trips.SegmentStatus
import com.ixrerex.android.gbt.data.model.remote.trips.TravelMode
import com.ixrerex.android.gbt.prod.R
import com.ixrerex.android.gbt.segment.SegmentType
import com.ixrerex.android.gbt.util.CustomTypefaceSpan
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * KoinComponent lets the inject() delegate below resolve DataManager from Koin.
 */
class SegmentViewModel :
    BaseViewModel(),
    KoinComponent {

    /**
     * Set by loadSegment's IO coroutine and cleared by dismissBanner. The setter raises the
     * binding change on every assignment, even when the value does not change.
     */
    var bannerShown: Boolean = false
        set(value) {
            field = value
            // 49 is the binding id of the banner visibility
            notifyPropertyChanged(49)
        }

    /**
     * Stays false until loadSegment compares the trip label with the profile title.
     * isVPaymentAvailable and canShowTransitPayment both require it.
     */
    var vPaymentEnabled: Boolean = false

    /**
     * Receives a HotelInfo only when the loaded segment's hotel details carry a non-null benefits
     * list.
     */
    val headerEvents = SingleEventLiveData<HotelInfo>()

    /**
     * Resolved lazily on first access. tripSession reads it while the object is being built, so
     * the dependency must be registered before this view model is created.
     */
    val tripRepository: DataManager by inject()

    /**
     * Starts as REGULAR and changes only through setRichMode and setPdfMode.
     */
    private var viewMode = SegmentType.REGULAR

    val navigationEvents = SingleEventLiveData<ShareStateEvent>()

    val actionEvents = SingleEventLiveData<HotelEvent>()

    /**
     * Holds the title text, a label resource id (0 when no start city or address is known) and the
     * long start date, all posted by loadSegment.
     */
    val titleEvents = SingleEventLiveData<Triple<String, Int, String>>()

    /**
     * Loaded from the application context on first use, which is the first arrow title built. The
     * !! throws if the font cannot be loaded.
     */
    val arrowTypeface: Typeface by lazy { ResourcesCompat.getFont(AmexGbtApplication.applicationContext(), R.font.arrows)!! }

    /**
     * Blank placeholder until loadSegment finds a matching segment. Every getter reads whatever is
     * here at call time.
     */
    var segment: Segment = Segment()

    /**
     * Read once at construction. A profile change made later is not seen by vPaymentEnabled,
     * canShowTransitPayment or isIsosVisible.
     */
    val tripSession: BookingInfo? = tripRepository.getProfile()

    /**
     * Written by onCallClicked and exposed to observers only through loadingEvents.
     */
    private val snackbarEvents = ValueLiveData<Boolean>()

    companion object

    /**
     * Formats effectiveStartDateTime in the start zone with the extra true flag. Shows "--" when
     * the segment has no details, or while an upcoming transit segment is DELAYED; in that case
     * getDepartureLabel shows the scheduled time.
     */
    fun getStartTimeText(): String {
        val segDetails = segment.segmentDetails
        if (segDetails != null && !hasAnyStatus(SegmentStatus.DELAYED)) {
            val startZone = segment.startLocation?.timeZone ?: ""
            return DateTimeUtils.Companion.formatTime(segment.effectiveStartDateTime, startZone, true)
        }
        return "--"
    }

    fun needsTravellerDetails(): Boolean {
        // listOfNotNull drops nulls, and all() on an empty list is true. So a null loyalty card
        // plus a null reservation name gives false, and so do two blank values.
        val hasTravellerInfo = !listOfNotNull(segment.loyaltyCard, getReservationName()).all { it.isBlank() }
        return when (segment.type) {
            // Hotels also need a non-blank fare or nightly fare, and cars a non-blank fare. Every
            // other mode needs only the traveller info.
            TravelMode.HOTEL -> hasTravellerInfo && !listOfNotNull(getFareText(), getNightlyFare()).all { it.isBlank() }
            TravelMode.CAR -> hasTravellerInfo && !getFareText().isBlank()
            else -> hasTravellerInfo
        }
    }

    fun getProviderName(): String {
        // Hotel and rail details read fare.policy. Any other detail type, or no details, gives
        // "--".
        val segDetails = segment.segmentDetails ?: return "--"

        return if (segDetails is HotelSegment) {
            segment.hotelDetails?.fare?.policy ?: "--"
        } else if (segDetails is RailSegment) {
            segment.railDetails?.fare?.policy ?: "--"
        } else {
            "--"
        }
    }

    fun isVPaymentAvailable(): Boolean {
        // All four must hold: the flag set in loadSegment, a virtual-payment segment, a segment
        // not yet past, and a segment not sourced from the user.
        return vPaymentEnabled && segment.isVirtualPaymentSegment && !segment.isPast && !isUserSourced()
    }

    fun getGroundProvider(): String {
        val groundDetails = segment.groundDetails
        val groundSupplier = groundDetails?.supplierName ?: "--"
        return groundSupplier
    }

    /**
     * A non-null result makes loadSegment post a header event.
     */
    private fun getHotelRooms(): List<HotelRoom>? {
        return segment.hotelDetails?.hotelBenefits
    }

    fun getCarSupplier(): String {
        val carDetails = segment.carDetails
        val carType = carDetails?.carType ?: "--"
        return carType
    }

    /**
     * Both ends are formatted in the start location's time zone, so an end date in another zone is
     * shown in start-zone terms. canShowMap checks the result's isValid.
     */
    fun getDateRange(): DateRange {
        val dateTimeUtils = DateTimeUtils.Companion
        val startDate = dateTimeUtils.formatDateTime(segment.startDateTime, "EEE MMM d", segment.startLocation?.timeZone)
        val endDate = dateTimeUtils.formatDateTime(segment.endDateTime, "EEE MMM d", segment.startLocation?.timeZone)
        return DateRange(startDate, endDate)
    }

    fun getStartDateShort(): String {
        return DateTimeUtils.Companion.formatDateTime(segment.startDateTime, "MMMM d", segment.startLocation?.timeZone)
    }

    fun getStartCity(): String {
        val startLocation = segment.startLocation?.firstAddressLine

        return if (startLocation != null) {
            startLocation
        } else {
            "--"
        }
    }

    /**
     * Same as getStartTimeText, but without the extra flag and without the DELAYED check.
     */
    fun getFormattedTime(): String {
        if (segment.segmentDetails == null) {
            return "--"
        }
        val startTimezone = segment.startLocation?.timeZone ?: ""
        return DateTimeUtils.Companion.formatTime(segment.effectiveStartDateTime, startTimezone)
    }

    /**
     * When delayed, the label embeds the scheduled startDateTime rather than
     * effectiveStartDateTime, formatted in the start zone.
     */
    fun getDepartureLabel(): String {
        return if (hasAnyStatus(SegmentStatus.DELAYED)) {
            val dateTimeUtils = DateTimeUtils.Companion
            val segmentStart = segment.startLocation?.timeZone ?: ""
            UiResources.getFormattedString(R.string.segment_departure_label_delayed, dateTimeUtils.formatTime(segment.startDateTime, segmentStart))
        } else {
            UiResources.getFormattedString(R.string.map_tab_departure_label)
        }
    }

    fun getStartPoint(): GeoPoint? {
        return segment.startLocation?.geolocation
    }

    /**
     * Picks one of four cases in order: recommended hotel, empty segment, hotel with details, or
     * any other details.
     */
    fun getSubtitle(): String {
        if (segment.isRecommended) {
            // A missing count becomes 0, which still picks a plural form, for example the zero
            // form of number_of_nights.
            val nbOfNights = segment.recommenderDetails?.count ?: 0
            val nightsText = UiResources.getQuantityString(R.plurals.number_of_nights, nbOfNights, nbOfNights)
            val fullText = UiResources.getFormattedString(R.string.hotel_booking_criteria_label, nightsText, getStartDateShort())
            return if (!fullText.isBlank()) fullText.trim() else "--"
        } else if (isEmptySegment()) {
            return UiResources.getFormattedString(R.string.incomplete_segment_label)
        } else {
            val segDetails = segment.segmentDetails
            if (segDetails == null) {
                // No details gives an empty string. hasSubtitle treats that as no subtitle unless
                // the segment is an upcoming transit.
                return ""
            } else if (segDetails is HotelSegment) {
                val nbOfNights = segment.numberOfNights
                val nightsText = UiResources.getQuantityString(R.plurals.number_of_nights, nbOfNights, nbOfNights)
                val description = segment.segmentDescription
                // Drops entries equal to the text "null" as well as blank ones. For example, a
                // nights text and description "Suite" join to "<nights>, Suite", while a
                // description of "null" leaves only the nights text.
                val filtered = arrayOf(nightsText, description).filter { it != "null" && !it.isBlank() }
                val joined = filtered.joinToString(", ")
                return if (!joined.isBlank()) joined.trim() else "--"
            } else {
                // Other detail types return the description unchanged, with no "--" fallback.
                return segment.segmentDescription
            }
        }
    }

    /**
     * Formats start and end around the arrow from segment_title_arrow. It then gives the arrow
     * typeface and a grey colour to the characters from the end of start up to the first later
     * occurrence of end.
     */
    fun buildArrowTitle(start: String, end: String): SpannableString {
        if (!start.isBlank() && !end.isBlank()) {
            val arrowSpan = UiResources.getFormattedString(R.string.segment_title_arrow, start, end)
            return try {
                val spannableTitle = SpannableString(arrowSpan)
                // Assumes the formatted string begins with start, so the styled part begins at
                // start.length.
                val arrowIndex = start.length
                // Starts the search after start, so an end equal to start matches its second
                // occurrence. Case is ignored.
                val endIndex = arrowSpan.indexOf(end, start.length, true)
                spannableTitle.setSpan(CustomTypefaceSpan(arrowTypeface), arrowIndex, endIndex, 33)
                val arrowStyleSpan = ForegroundColorSpan(UiResources.getColorCompat(R.color.davysGreyBis))
                spannableTitle.setSpan(arrowStyleSpan, arrowIndex, endIndex, 33)
                spannableTitle
            } catch (e: IndexOutOfBoundsException) {
                SpannableString("")
            }
        }
        // A blank start or end also yields an empty title.
        return SpannableString("")
    }

    fun getTypeLabel(): String {
        // A null type uses UNKNOWN's main label.
        val type = segment.type ?: TravelMode.UNKNOWN
        return UiResources.getStringResource(type.mainLabelResId)
    }

    fun getDistanceText(): String {
        // Without details or an end location, the plain "0" is returned and is not passed through
        // formatDistance.
        var distanceText = "0"

        if (segment.segmentDetails != null && segment.endLocation != null) {
            val originLocation = Location("ORIGIN")
            // A missing coordinate becomes 0.0, so a point with no geolocation is measured as
            // lying at 0,0.
            originLocation.latitude = segment.startLocation?.geolocation?.latitude ?: 0.0
            originLocation.longitude = segment.startLocation?.geolocation?.longitude ?: 0.0

            val destinationLocation = Location("DESTINATION")
            destinationLocation.latitude = segment.endLocation?.geolocation?.latitude ?: 0.0
            destinationLocation.longitude = segment.endLocation?.geolocation?.longitude ?: 0.0

            // distanceTo gives the straight-line distance in metres, which formatDistance turns
            // into display text.
            distanceText = UiResources.formatDistance(originLocation.distanceTo(destinationLocation))
        }
        return distanceText
    }

    fun canCheckIn(): Boolean {
        // Also needs a known airline, which getAirline returns only for flight details.
        return segment.isCheckinAvailable && getAirline() != null
    }

    /**
     * With address lines, joins the first line with the city, e.g. "1 Main St, Lyon"; a null city
     * joins as an empty string. Without lines, a non-empty area of interest wins over the city,
     * and "--" is used if both are null.
     */
    fun getEndAddress(): String {
        if (segment.endLocation?.addressLines != null &&
            segment.endLocation?.addressLines?.isNotEmpty() == true
        ) {
            return listOf(
                segment.endLocation?.addressLines?.get(0) ?: "",
                segment.endLocation?.city ?: ""
            ).joinToString(", ")
        }

        val name = if (segment.endLocation?.areaOfInterest.isNullOrEmpty()) {
            segment.endLocation?.city
        } else {
            segment.endLocation?.areaOfInterest
        }
        return name ?: "--"
    }

    fun isEmptySegment(): Boolean {
        return segment.empty
    }

    fun getDurationText(): String {
        return if (segment.segmentDetails == null) "--" else UiResources.toDurationString(segment.convertToDuration())
    }

    fun isUserSourced(): Boolean {
        // Compares tripSource with "user" ignoring case. canCallAgent repeats the same test
        // inverted.
        return segment.tripSource.equals("user", true)
    }

    fun getRailFareLabel(): String {
        return segment.railDetails?.fare?.shortLabel ?: "--"
    }

    // Only asks for a call when a usable phone number is known
    fun onCallClicked() {
        if (!getContactPhone().isBlank() && !getContactPhone().equals("--", true)) {
            // Posts true to the stream that loadingEvents exposes. Nothing is posted otherwise.
            snackbarEvents.postValue(true)
        }
    }

    fun getBookingReference(): String {
        val bookingReference = segment.gbtBookingReference
        return if (bookingReference.isBlank()) "--" else bookingReference
    }

    fun reloadSegment() {
        // Repeats the lookup with the current ids and checkPendingPayment false. If the segment is
        // no longer found, the old one stays.
        loadSegment(segment.tripId, segment.id)
    }

    fun getHotelAddress(): String {
        val hotelAddress = segment.hotelDetails?.fare?.longLabel ?: "--"
        return hotelAddress
    }

    /**
     * Codes 2, 4, 5 and 7 carry the whole segment, 1 carries the airline lookup, which is null for
     * non-flights, and 3 carries the end geolocation. Code 6 only dismisses the banner locally,
     * and other codes do nothing.
     */
    fun onActionSelected(action: Int) {
        when (action) {
            1 -> navigationEvents.postValue(ShareStateEvent(action, getAirline()))
            2, 4, 5, 7 -> navigationEvents.postValue(ShareStateEvent(action, segment))
            3 -> navigationEvents.postValue(ShareStateEvent(action, segment.endLocation?.geolocation))
            6 -> dismissBanner()
        }
    }

    fun getSegmentIconResource(): Int {
        // 0 stands for no icon when details are missing.
        return if (segment.segmentDetails == null) 0 else segment.segmentIconResource
    }

    fun getDurationLabel(): String {
        val days = segment.durationInDays

        // For a segment spanning 2 days, the end time is followed by a space and the
        // itinerary_duration_label plural for 2. With 0 days, only the end time is shown.
        return if (days > 0) {
            getEndTimeText() + " " + UiResources.getQuantityString(R.plurals.itinerary_duration_label, days, days)
        } else {
            getEndTimeText()
        }
    }

    fun getPickupLabel(): String {
        // Modes other than car, ground and hotel get an empty label.
        return when (segment.type) {
            TravelMode.CAR -> UiResources.getStringResource(R.string.drop_off_label)
            TravelMode.GROUND -> UiResources.getStringResource(R.string.segment_pickup_label)
            TravelMode.HOTEL -> UiResources.getStringResource(R.string.segment_address_label)
            else -> ""
        }
    }

    /**
     * Returns Any? because the result may be an empty String, the segment name or a
     * SpannableString. Only flight and rail details get an arrow title.
     */
    fun getSpannedTitle(): Any? {
        val segDetails = segment.segmentDetails ?: return ""

        if (segDetails is FlightSegment) {
            val startIata = segment.startLocation?.iataCode ?: ""
            val endIata = segment.endLocation?.iataCode ?: ""
            // With an IATA code, city and code are formatted together through city_iata_title.
            // Without one, the title is just the city, or an empty string.
            val startTitle = if (startIata.isBlank()) {
                segment.startLocation?.city ?: ""
            } else {
                UiResources.getFormattedString(R.string.city_iata_title, segment.startLocation?.city, startIata)
            }
            // A missing city is formatted as "null"
            val startName = Regex("\\bnull\\b").replace(startTitle, "--")
            val endTitle: CharSequence = if (endIata.isBlank()) {
                segment.endLocation?.city ?: ""
            } else {
                UiResources.getFormattedString(R.string.city_iata_title, segment.endLocation?.city, endIata)
            }
            // Same whole-word replacement applied to the end title.
            val endName = Regex("\\bnull\\b").replace(endTitle, "--")
            val arrowTitle = buildArrowTitle(startName, endName)
            // An empty title means a blank name or a failed span, so the plain segment name is
            // used.
            if (arrowTitle.toString().isBlank()) {
                return segment.segmentName
            }
            // For a DIVERTED upcoming flight, the destination part is recoloured orange. The
            // search starts after startName, matching the range buildArrowTitle used.
            if (hasAnyStatus(SegmentStatus.DIVERTED)) {
                val star = arrowTitle.indexOf(endName, startName.length, true)
                val departureTxtColor = ForegroundColorSpan(UiResources.getColorCompat(R.color.darkOrange))
                arrowTitle.setSpan(departureTxtColor, star, endName.length + star, 33)
            }
            return arrowTitle
        } else if (segDetails is RailSegment) {
            // Rail falls back from city to area of interest, and then to "--", for each end.
            val startCity = segment.startLocation?.city ?: segment.startLocation?.areaOfInterest
            val start = UiResources.nullToDefault(startCity, "--")
            val destCity = segment.endLocation?.city ?: segment.endLocation?.areaOfInterest
            val arrowTitle = buildArrowTitle(start, UiResources.nullToDefault(destCity, "--"))
            if (arrowTitle.toString().isBlank()) {
                return segment.segmentName
            }
            return arrowTitle
        } else {
            return segment.segmentName
        }
    }

    fun loadSegment(tripId: String?, segmentId: String?, checkPendingPayment: Boolean = false) {
        // Returns without change if either id is null, the trip is unknown, the trip has no
        // segments or no segment id matches.
        if (tripId == null || segmentId == null) return

        val trip = tripRepository.findTripById(tripId) ?: return
        val segments = trip.segments ?: return

        val found = segments.find { it.id == segmentId } ?: return
        // Set synchronously so getters work right away. The work below runs on an IO coroutine and
        // posts its results.
        segment = found

        launchOnIo {
            val rooms = getHotelRooms()
            if (rooms != null) {
                headerEvents.postValue(HotelInfo(segment.hotelDetails?.rateLabel ?: "", rooms))
            }

            // If neither a city nor a first address line exists, the title falls back to
            // segmentName with label id 0.
            val startCity = segment.startLocation?.city ?: segment.startLocation?.firstAddressLine
            if (startCity.isNullOrBlank()) {
                titleEvents.postValue(Triple(segment.segmentName, 0, getStartDateLong()))
            } else {
                titleEvents.postValue(
                    Triple(
                        segment.startLocation?.city ?: startCity,
                        segment.type?.labelResId ?: TravelMode.UNKNOWN.labelResId,
                        getStartDateLong()
                    )
                )
            }

            // With no profile, tripSession?.title is null, so this is true only when the trip
            // label is also null.
            vPaymentEnabled = trip.label == tripSession?.title
            // && binds tighter than ||. A user-sourced segment always shows the banner; any other
            // segment needs available virtual payment and hasVPaymentBanner(true).
            bannerShown = isVPaymentAvailable() && segment.hasVPaymentBanner(true) || isUserSourced()

            // Only when the caller asks, a pending transaction posts a RouteSummary on the shared
            // route event. A missing deployment id is sent as an empty string.
            if (checkPendingPayment && isVPaymentAvailable() && segment.hasPendingVPaymentTransaction()) {
                val routeSummary = RouteSummary(trip.id, segment.hotelDetails?.deploymentId ?: "")
                UiResources.getRouteEvent().postValue(routeSummary)
            }
        }
    }

    fun getNightlyFare(): String {
        // Formats nightlyAverage in the currency found by the segment's currency code. getFareText
        // does the same for the total fare.
        return UiResources.formatCurrency(segment.nightlyAverage, tripRepository.findCurrencyByCode(segment.segmentFareCurrency))
    }

    fun getContactPhone(): String {
        val segDetails = segment.segmentDetails
        var phone: String? = null
        if (segDetails != null) {
            // Only ground and hotel details look up a number, taking the first entry and
            // formatting it with US rules. A null or empty list gives "--", and so does a number
            // PhoneNumberUtils cannot format, because it returns null.
            if (segDetails is GroundSegment) {
                val number = segment.groundDetails?.phoneNumbers?.getOrNull(0)
                if (number != null) {
                    phone = PhoneNumberUtils.formatNumber(number, "US")
                }
            } else if (segDetails is HotelSegment) {
                val number = segment.hotelDetails?.phoneNumbers?.getOrNull(0)
                if (number != null) {
                    phone = PhoneNumberUtils.formatNumber(number, "US")
                }
            } else {
                phone = "--"
            }
        } else {
            phone = "--"
        }
        return phone ?: "--"
    }

    fun hasAnyStatus(vararg statuses: SegmentStatus): Boolean {
        // Only an upcoming flight or rail segment has a status here; anything else returns false
        // whatever the arguments. getCurrentStatus is recomputed for each candidate.
        if (isUpcomingTransit()) {
            return statuses.any { it == getCurrentStatus() }
        }
        return false
    }

    fun getTrainNumber(): String {
        return segment.railDetails?.trainNumber ?: "--"
    }

    fun isAnyType(vararg types: TravelMode): Boolean {
        // A null segment type matches no argument.
        return types.any { it == segment.type }
    }

    fun getHotelRating(): Int? {
        return segment.hotelDetails?.stars
    }

    fun getHotelTitle(): String {
        val city = segment.startLocation?.city

        // A null or blank start city selects the generic hotel title.
        return if (city == null || city.isBlank()) {
            UiResources.getFormattedString(R.string.hotel_booking_generic_title)
        } else {
            UiResources.getFormattedString(R.string.hotel_booking_city_title, city)
        }
    }

    fun getHotelContactName(): String {
        val contactName = segment.hotelDetails?.fare?.shortLabel ?: "--"
        return contactName
    }

    fun getConfirmationNumber(): String {
        val segDetails = segment.segmentDetails
        if (segDetails != null) {
            if (segDetails is FlightSegment) {
                return segment.airDetails?.seat ?: "--"
            }
            if (segDetails is RailSegment) {
                return segment.railDetails?.seat ?: "--"
            }
            return "--"
        }
        return "--"
    }

    fun getFormattedDate(): String {
        if (segment.startDateTime.isEmpty()) {
            return ""
        }
        // PDF mode passes false as the third argument to formatRelativeDate and the other modes
        // pass true. The pattern is the same in both cases.
        return if (viewMode == SegmentType.PDF) {
            DateTimeUtils.Companion.formatRelativeDate(segment.startDateTime, "EEEE, MMMM d, y", false, segment.startLocation?.timeZone)
        } else {
            DateTimeUtils.Companion.formatRelativeDate(segment.startDateTime, "EEEE, MMMM d, y", true, segment.startLocation?.timeZone)
        }
    }

    fun getCurrentStatus(): SegmentStatus {
        // A CANCELLED segment-level status overrides everything. Otherwise flight and rail details
        // resolve their own status, and all other cases report SCHEDULED.
        val status = segment.resolveStatus(segment.status)
        if (status == SegmentStatus.CANCELLED) {
            return SegmentStatus.CANCELLED
        }
        val segDetails = segment.segmentDetails
        return if (segDetails == null) {
            SegmentStatus.SCHEDULED
        } else if (segDetails is FlightSegment) {
            segment.resolveStatus(segment.airDetails?.status)
        } else if (segDetails is RailSegment) {
            segment.resolveStatus(segment.railDetails?.status)
        } else {
            SegmentStatus.SCHEDULED
        }
    }

    fun getFareText(): String {
        return UiResources.formatCurrency(segment.segmentFareAmount, tripRepository.findCurrencyByCode(segment.segmentFareCurrency))
    }

    fun getPriceLabel(): String {
        val segDetail = segment.segmentDetails
        var priceLabel = "--"

        // A hotel gets the estimated-total label and a car the total-price label. Any other type
        // gives "--".
        if (segDetail != null) {
            if (segDetail is HotelSegment) {
                priceLabel = UiResources.getStringResource(R.string.estimated_total_label)
            } else if (segDetail is CarSegment) {
                priceLabel = UiResources.getStringResource(R.string.total_price_label)
            }
        }

        return priceLabel
    }

    fun getReservationName(): String? {
        return segment.tripReservationName
    }

    fun getWebsiteLabel(): String {
        // Flights use the airline label and other modes their main label. With no type, a single
        // space fills the format argument.
        val res: Int? = if (segment.segmentDetails is FlightSegment) {
            R.string.details_section_airline
        } else {
            segment.type?.mainLabelResId
        }
        if (res != null) {
            return UiResources.getFormattedString(R.string.visit_rail_website, UiResources.getStringResource(res))
        }
        return UiResources.getFormattedString(R.string.visit_rail_website, " ")
    }

    fun isRichMode(): Boolean {
        return !isEmptySegment() && viewMode == SegmentType.RICH
    }

    fun canShowDetails(): Boolean {
        // A past segment qualifies only in rich mode, and only car, ground and hotel details
        // count.
        return !isEmptySegment() && (!segment.isPast || isRichMode()) &&
            (segment.segmentDetails is CarSegment || segment.segmentDetails is GroundSegment || segment.segmentDetails is HotelSegment)
    }

    fun isAirCurrent(): Boolean {
        return !isEmptySegment() && segment.segmentDetails is FlightSegment && segment.isCurrent
    }

    fun getAirline(): CheckInInfo? {
        return if (segment.segmentDetails is FlightSegment) {
            tripRepository.findAirline(segment.airDetails?.airlineCode ?: "")
        } else {
            null
        }
    }

    fun dismissBanner() {
        // Clearing the flag only updates the banner binding, so notifyChange then refreshes all
        // bindings.
        bannerShown = false
        notifyChange()
        val remoteBanner = segment.bannerState
        val isErrorVisible = remoteBanner?.errorBannerVisible ?: false
        // Keeps only the error-visibility flag, false when no state exists, and clears the first
        // field. saveBannerState then stores it for this segment.
        segment.bannerState = BannerState(null, isErrorVisible)
        tripRepository.saveBannerState(segment)
    }

    fun hasBottomCorners(): Boolean {
        return segment.hasBottomCorners
    }

    fun getPageTitle(position: Int): Any {
        return try {
            // Uses the last character of the segment id as a number. For an id ending in "3" at
            // position 5, the page-number text is wrapped in the arrow HTML variant because 3 < 5.
            // A non-digit final character or an empty id throws, which yields "".
            val pageNumber = segment.id.takeLast(1).toInt()
            var title: Any = UiResources.getFormattedString(R.string.itinerary_page_number, pageNumber, position)
            if (pageNumber < position) {
                title = UiResources.getFormattedHtml(R.string.itinerary_page_number_with_arrow, title)
            }
            title
        } catch (e: NumberFormatException) {
            ""
        }
    }

    fun canShowMap(): Boolean {
        // Rich mode already excludes empty segments. A hotel segment is also needed, with a valid
        // range from getDateRange.
        return !isEmptySegment() && isRichMode() && segment.segmentDetails is HotelSegment && getDateRange().isValid
    }

    fun setRichMode() {
        viewMode = SegmentType.RICH
    }

    fun hasSupplierReference(): Boolean {
        return !segment.supplierBookingReference.isBlank()
    }

    fun setPdfMode() {
        viewMode = SegmentType.PDF
    }

    fun needsTopSpacing(): Boolean {
        // Only REGULAR mode without top corners. Rich and PDF modes never add the spacing.
        return viewMode == SegmentType.REGULAR && !segment.hasTopCorners
    }

    fun canShowGroundActions(): Boolean {
        return !isEmptySegment() && !segment.isPast && isRichMode() && segment.segmentDetails is GroundSegment
    }

    fun canCallAgent(): Boolean {
        // Needs a non-user source plus either a phone number in the repository or an agent number
        // on the segment.
        return !segment.tripSource.equals("user", true) &&
            (tripRepository.hasPhoneNumber() || segment.isAgentPhoneNumberAvailable)
    }

    fun hasDuration(): Boolean {
        // Multi-day segments only, and never while delayed, when getEndTimeText shows "--".
        return segment.durationInDays > 0 && !hasAnyStatus(SegmentStatus.DELAYED)
    }

    fun getConfirmationLabel(): String {
        return when (segment.type) {
            TravelMode.AIR -> UiResources.getStringResource(R.string.segment_air_confirmation_number_label)
            TravelMode.HOTEL -> UiResources.getStringResource(R.string.segment_hotel_confirmation_number_label)
            TravelMode.CAR -> UiResources.getStringResource(R.string.segment_car_confirmation_number_label)
            TravelMode.GROUND -> UiResources.getStringResource(R.string.segment_ground_confirmation_number_label)
            TravelMode.RAIL -> UiResources.getStringResource(R.string.segment_rail_confirmation_number_label)
            else -> UiResources.getStringResource(TravelMode.UNKNOWN.labelResId)
        }
    }

    fun canShowTransitPayment(): Boolean {
        // Needs the flag from loadSegment, a segment not yet past, a profile with transit payment
        // enabled, and flight or rail details.
        val session = tripSession
        return vPaymentEnabled && !segment.isPast && session != null && session.isTransitPaymentEnabled &&
            (segment.segmentDetails is FlightSegment || segment.segmentDetails is RailSegment)
    }

    fun canShowTransitActions(): Boolean {
        return !isEmptySegment() && !segment.isPast &&
            (segment.segmentDetails is FlightSegment || segment.segmentDetails is RailSegment)
    }

    fun canShowRailOrAirActions(): Boolean {
        // && binds tighter than ||, so flights qualify only when not current, while rail qualifies
        // either way. A past segment passes only in rich mode.
        return !isEmptySegment() && (!segment.isPast || isRichMode()) &&
            (!segment.isCurrent && segment.segmentDetails is FlightSegment || segment.segmentDetails is RailSegment)
    }

    fun getAdditionalInfo(): String {
        val segDetails = segment.segmentDetails
        if (segDetails != null && segDetails is FlightSegment) {
            // Fills in aircraft code, seat and cabin class, using the unknown-seat text for each
            // null value.
            return UiResources.getFormattedString(
                R.string.additional_info_label_air,
                UiResources.nullToDefault(segment.airDetails?.aircraftCode, R.string.seat_type_unknown.getStringResource()),
                UiResources.nullToDefault(segment.airDetails?.seat, R.string.seat_type_unknown.getStringResource()),
                UiResources.nullToDefault(segment.airDetails?.cabinClass, R.string.seat_type_unknown.getStringResource())
            )
        }
        return "--"
    }

    fun hasValidLocation(): Boolean {
        // A missing geolocation, or one at 0,0, counts as invalid.
        val geolocation = segment.startLocation?.geolocation?.toLatLng()
        return geolocation != null && !geolocation.isZero()
    }

    fun getShareText(): String {
        val address = segment.toAddressString()

        val times = DateTimeUtils.Companion.formatTime(segment.startDateTime, segment.startLocation?.timeZone ?: "")
        val dates = DateTimeUtils.Companion.formatDateTime(segment.startDateTime, "EEE MMM d", segment.startLocation?.timeZone)

        // Rich car and ground shares add the start time and short date on a new line. Both are
        // formatted even when they are not used.
        return if (isRichMode() && isAnyType(TravelMode.CAR, TravelMode.GROUND)) {
            address + "\n" + times + " " + dates
        } else {
            address
        }
    }

    fun canShowCheckinAction(): Boolean {
        return !isEmptySegment() && !segment.isPast && isRichMode() &&
            (segment.segmentDetails is FlightSegment || segment.segmentDetails is RailSegment)
    }

    /**
     * Used for the third value of the title event that loadSegment posts.
     */
    fun getStartDateLong(): String {
        return DateTimeUtils.Companion.formatDateTime(segment.startDateTime, "MMMM d, y", segment.startLocation?.timeZone)
    }

    fun isUpcomingTransit(): Boolean {
        // Gates hasAnyStatus, so past, empty and non-transit segments never report DELAYED or
        // DIVERTED.
        return !segment.isPast && !isEmptySegment() &&
            (segment.segmentDetails is FlightSegment || segment.segmentDetails is RailSegment)
    }

    fun getEndCity(): String {
        return segment.endLocation?.firstAddressLine ?: "--"
    }

    fun hasTopCorners(): Boolean {
        return segment.hasTopCorners
    }

    fun getEndTimeText(): String {
        val segDetails = segment.segmentDetails
        // Also needs an end location, and formats effectiveEndDateTime in the end zone.
        if (segDetails != null && !hasAnyStatus(SegmentStatus.DELAYED) && segment.endLocation != null) {
            val timeZone = segment.endLocation?.timeZone ?: ""
            return DateTimeUtils.Companion.formatTime(segment.effectiveEndDateTime, timeZone)
        }
        return "--"
    }

    fun hasSubtitle(): Boolean {
        // Short-circuits, so getSubtitle is built only when the segment is not an upcoming
        // transit.
        return isUpcomingTransit() || getSubtitle().isNotEmpty()
    }

    val loadingEvents: ValueLiveData<Boolean> get() {
        // Returns the same instance as snackbarEvents, so observers here receive onCallClicked's
        // posts.
        return snackbarEvents
    }

    /** The iSOS location-share group: the traveller's profile has iSOS and the segment isn't over. */
    fun isIsosVisible(): Boolean {
        // A null profile counts as not enabled.
        return tripSession?.isEnabled == true && !isEmptySegment() && !segment.isPast
    }

    /** The arrived group and its pay button: a virtual payment is due on a segment under way. */
    fun canCheckOutForError(): Boolean {
        // isVPaymentAvailable already excludes past segments, and isCurrent narrows this to one in
        // progress.
        return isVPaymentAvailable() && segment.isCurrent
    }

    /** The drop-off details of a ground transfer still to come. */
    fun isGroundUpcoming(): Boolean {
        return !isEmptySegment() && !segment.isPast && segment.segmentDetails is GroundSegment
    }
}
