/*
 * Ground-transport trip segment read from JSON by Gson, where only @Expose fields take part, and
 * presented through SegmentDetails. The getters supply fallbacks: a missing fare gives amount 0
 * and currency "USD", and a missing supplier name gives the ground-section string resource. Start
 * and end times come from the interface defaults.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixrerex.android.gbt.prod.R;

import java.util.List;

public final class GroundSegment implements SegmentDetails {

    /**
     * Starts as empty text, so an absent JSON key leaves "" rather than null.
     */
    @SerializedName("supplierCode")
    @Expose
    private String supplierCode = "";

    @SerializedName("supplierName")
    @Expose
    private String supplierName = "";

    @SerializedName("carType")
    @Expose
    private String carType = "";

    @SerializedName("phoneNumbers")
    @Expose
    private List<String> phoneNumbers = CollectionsKt.emptyList();

    /**
     * Stays null when the JSON has no fare; the fare getters handle that case.
     */
    @SerializedName("fare")
    @Expose
    private FareOption fare;

    public final List<String> getPhoneNumbers() {
        return phoneNumbers;
    }

    public final String getSupplierName() {
        return supplierName;
    }

    @Override
    public String getSegmentStartDateTime() {
        return SegmentDetails.Defaults.startDateTime(this);
    }

    @Override
    public String getSegmentEndDateTime() {
        return SegmentDetails.Defaults.endDateTime(this);
    }

    @Override
    public float getSegmentFareAmount() {
        Amount price;
        Float amount;
        FareOption fareOption = fare;
        // Any null step in fare, price or amount gives 0.0f, so a segment without a price counts
        // as zero.
        return (fareOption == null || (price = fareOption.getPrice()) == null || (amount = price.getAmount()) == null) ? 0.0f : amount.floatValue();
    }

    @Override
    public String getSegmentFareCurrency() {
        Amount price;
        String currencyCode;
        FareOption fareOption = fare;
        return (fareOption == null || (price = fareOption.getPrice()) == null || (currencyCode = price.getCurrencyCode()) == null) ? "USD" : currencyCode;
    }

    @Override
    public String getSegmentName() {
        // Uses the ground-section string when StringExtKt.isNullOrEmpty is true for supplierName,
        // and the supplier name otherwise.
        return StringExtKt.isNullOrEmpty(supplierName) ? UiResources.getStringResource(R.string.details_section_ground) : supplierName;
    }

    @Override
    public String getSegmentDescription() {
        return carType;
    }

    @Override
    public int getSegmentIconResource() {
        return R.drawable.ic_ground;
    }
}
