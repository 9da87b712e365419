/*
 * Holds one flight leg read from JSON through Gson and fills in the SegmentDetails contract from
 * it. The display methods derive their values from the raw fields on every call, and nothing is
 * cached. The airline code is mapped to an AirlineCode constant, which picks the description text
 * and the icon. Missing fare data falls back to fixed defaults.
 */
package unnamed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.ixrerex.android.gbt.data.model.FlightAmenity
import com.ixrerex.android.gbt.data.model.remote.trips.AirlineCode
import com.ixrerex.android.gbt.prod.R

class FlightSegment : SegmentDetails {

	@Expose
	@SerializedName("fare")
	var fare: FareOption? = null

	@Expose
	@SerializedName("updatedStartDateTime")
	var updatedStartDateTime: String? = null

	@Expose
	@SerializedName("updatedEndDateTime")
	var updatedEndDateTime: String? = null

	@Expose
	@SerializedName("status")
	var status: String = ""

	@Expose
	@SerializedName("cabinClass")
	var cabinClass: String = ""

	@Expose
	@SerializedName("airlineCode")
	var airlineCode: String = ""

	@Expose
	@SerializedName("operatedByAirlineCode")
	var operatedByAirlineCode: String = ""

	@Expose
	@SerializedName("flightNumber")
	var flightNumber: String = ""

	@Expose
	@SerializedName("operatedByFlightNumber")
	var operatedByFlightNumber: String = ""

	@Expose
	@SerializedName("departureTerminal")
	var departureTerminal: String = ""

	@Expose
	@SerializedName("arrivalTerminal")
	var arrivalTerminal: String = ""

	@Expose
	@SerializedName("departureGate")
	var departureGate: String = ""

	@Expose
	@SerializedName("arrivalGate")
	var arrivalGate: String = ""

	/**
	 * Gson matches the JSON key in the annotation, not the property name, so the two can be
	 * spelled differently without effect.
	 */
	@Expose
	@SerializedName("bagaggeCarousel")
	var baggageCarousel: String = ""

	@Expose
	@SerializedName("aircraftCode")
	var aircraftCode: String = ""

	@Expose
	@SerializedName("flightAmenities")
	var flightAmenities: List<FlightAmenity> = emptyList()

	@Expose
	@SerializedName("seat")
	var seat: String = ""

	@Expose
	@SerializedName("seatType")
	var seatType: String = ""

	@Expose
	@SerializedName("layovers")
	var layovers: List<Any> = emptyList()

	/**
	 * Recomputed on each access. valueOf is case-sensitive and needs an exact constant name, so
	 * any other code lands on UNKNOWN instead of throwing.
	 */
	val airline get() = try {
		AirlineCode.valueOf(airlineCode)
	} catch (ex: IllegalArgumentException) {
		AirlineCode.UNKNOWN
	}

	/**
	 * trim only strips the ends: company "C", code "AB" and an empty flight number give "C AB",
	 * but an empty code in the middle leaves a double space.
	 */
	override fun getSegmentDescription(): String = "${airline.companyName} $airlineCode $flightNumber".trim()

	/**
	 * Only the updated times are used, so this is null whenever the payload lacks them.
	 */
	override fun getSegmentEndDateTime(): String? = updatedEndDateTime

	/**
	 * A missing fare, or a fare without a price, reports 0F rather than failing.
	 */
	override fun getSegmentFareAmount(): Float = fare?.price?.amount ?: 0F

	override fun getSegmentFareCurrency(): String = fare?.price?.currency ?: "USD"

	override fun getSegmentIconResource(): Int = when {
		// UNKNOWN skips the lookup and uses the generic icon. Any other airline is resolved by its
		// icon name, with the generic icon passed as the third argument.
		airline == AirlineCode.UNKNOWN -> R.drawable.ic_flight_blue
		else -> UiResources.getResourceId(airline.getIconName(), "drawable", R.drawable.ic_flight_blue)
	}

	override fun getSegmentName(): String = UiResources.getStringResource(R.string.details_section_air)

	override fun getSegmentStartDateTime(): String? = updatedStartDateTime
}
