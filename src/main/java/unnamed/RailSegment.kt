/*
 * Models one rail leg as Gson fills it, reading only fields marked @Expose, and fits it to the
 * SegmentDetails contract used to show trip details. Start and end times come from the updated
 * date-time fields. The fare falls back to zero and US dollars when no price is present. The
 * description joins supplier code and name.
 */
package unnamed

import com.ixrerex.android.gbt.prod.R
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class RailSegment: SegmentDetails
{
    @Expose
    @SerializedName("fare")
    var fare: FareOption? = null
        // Callers can read the fare, but only this class can assign it; Gson fills it by
        // reflection.
        private set
    @Expose
    @SerializedName("updatedStartDateTime")
    private val updatedStartDateTime: String? = null
    @Expose
    @SerializedName("updatedEndDateTime")
    private val updatedEndDateTime: String? = null
    @Expose
    @SerializedName("code")
    private val code: String? = ""

    /** The train's number, which the service sends as the segment's code. */
    val trainNumber: String? get() = code
    @Expose
    @SerializedName("class")
    val trainClass: String? = ""
    @Expose
    @SerializedName("supplierCode")
    private val supplierCode: String? = ""
    @Expose
    @SerializedName("supplierName")
    private val supplierName: String? = ""
    @Expose
    @SerializedName("status")
    val status: String? = ""
    @Expose
    @SerializedName("departurePlatform")
    private val departurePlatform: String? = ""
    @Expose
    @SerializedName("arrivalPlatform")
    private val arrivalPlatform: String? = ""
    @Expose
    @SerializedName("coach")
    private val coach: String? = ""
    @Expose
    @SerializedName("seat")
    val seat: String? = ""
    @Expose
    @SerializedName("amenities")
    private val amenities: List<String> = emptyList<String>()

    override fun getSegmentStartDateTime(): String? =
        updatedStartDateTime

    override fun getSegmentEndDateTime(): String? =
        updatedEndDateTime

    // A missing fare, price or amount all lead to 0.0f.
    override fun getSegmentFareAmount(): Float =
        fare?.price?.amount ?: 0.0f

    override fun getSegmentFareCurrency(): String =
        fare?.price?.currency ?: "USD"

    // With an empty supplier code and the name "X", the string " X" trims to "X"; both empty give
    // "".
    override fun getSegmentDescription(): String =
        "$supplierCode $supplierName".trim()

    override fun getSegmentName(): String? {
        return getResourceString(R.string.details_section_rail_alt)
    }

    override fun getSegmentIconResource(): Int {
        return R.drawable.ic_rail_blue
    }
}
