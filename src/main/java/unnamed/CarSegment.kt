/*
 * Car rental segment of a trip, filled from JSON by Gson through the serialized names and shown
 * with a car label, a car icon, supplier text and a fare.
 */
package unnamed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.ixrerex.android.gbt.prod.R
import unnamed.UiResources.getStringResource

class CarSegment : SegmentDetails {
    @SerializedName("fare") @Expose
    private var fare: FareOption? = null
    @SerializedName("carType") @Expose
    val carType: String? = null
    @SerializedName("supplierCode") @Expose
    private var supplierCode: String? = ""
    @SerializedName("supplierName") @Expose
    private var supplierName: String? = ""
    @SerializedName("specialEquipmentCode") @Expose
    private var specialEquipmentCode: String? = ""
    @SerializedName("phoneNumbers") @Expose
    private var phoneNumbers: List<String>? = emptyList()

    override fun getSegmentName(): String {
        return getStringResource(R.string.details_section_car)
    }

    override fun getSegmentIconResource(): Int {
        return R.drawable.ic_car
    }

    override fun getSegmentDescription(): String {
        // Joins code and name with a space and trims the result, so "AB" and "Rentals" give "AB
        // Rentals", and an empty code gives just the name.
        return (supplierCode + " " + supplierName).trim()
    }

    override fun getSegmentFareAmount(): Float
        {
            // Returns 0 when the fare, its price or the price value is missing.
            if (fare != null && fare!!.getPrice() != null && fare!!.getPrice()!!.value != null) {
                return fare!!.getPrice()!!.value!!
            }
            return 0f
        }

    override fun getSegmentFareCurrency(): String
        {
            // Falls back to "USD" when the fare, its price or the currency is missing.
            if (fare != null && fare!!.getPrice() != null && fare!!.getPrice()!!.currency != null) {
                return fare!!.getPrice()!!.currency!!
            }
            return "USD"
        }
}
