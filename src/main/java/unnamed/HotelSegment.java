/*
 * Models a hotel booking segment whose fields Gson fills from JSON under the serialized names
 * shown. It answers the generic segment questions (name, description, icon, fare amount and
 * currency) and falls back to defaults when the fare or its parts are missing. Start and end times
 * come from SegmentDetails.DefaultImpls. A mutable payment status, set from outside, drives
 * getBannerState, which maps DONE to a visible success banner and ERROR to a visible error banner.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixrerex.android.gbt.data.model.remote.fax.FaxStatus;
import com.ixrerex.android.gbt.prod.R;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class HotelSegment implements SegmentDetails {

	@SerializedName("brandCode")
	@Expose
	private String brandCode = "";

	@SerializedName("brandName")
	@Expose
	private String brandName = "";

	@SerializedName("chainCode")
	@Expose
	private String chainCode = "";

	@SerializedName("chainName")
	@Expose
	private String chainName = "";

	/**
	 * Has no default, so it stays null unless the JSON supplies it; hasDeploymentId tests exactly
	 * that.
	 */
	@SerializedName("confermaDeploymentId")
	@Expose
	private String deploymentId;

	@SerializedName("name")
	@Expose
	private String hotelName = "";

	@SerializedName("images")
	@Expose
	private List<String> images = CollectionsKt.emptyList();

	@SerializedName("fare")
	@Expose
	private FareOption fare;

	@SerializedName("numberOfNights")
	@Expose
	private int numberOfNights;

	@SerializedName("phoneNumbers")
	@Expose
	private List<String> phoneNumbers = CollectionsKt.emptyList();

	@SerializedName("rateLabel")
	@Expose
	private String rateLabel = "";

	@SerializedName("stars")
	@Expose
	private int stars;

	@SerializedName("hotelBenefits")
	@Expose
	private List<HotelBenefit> hotelBenefits = CollectionsKt.emptyList();

	/**
	 * The only field with a setter; its value alone decides getBannerState.
	 */
	@SerializedName("vpaymentStatus")
	@Expose
	private FaxStatus paymentStatus;

	public final String getDeploymentId() {
		return this.deploymentId;
	}

	public final FareOption getFare() {
		return this.fare;
	}

	public final boolean hasDeploymentId() {
		return getDeploymentId() != null;
	}

	public final List<HotelBenefit> getHotelBenefits() {
		return hotelBenefits;
	}

	public final float getFareValue() {
		Amount price;
		Float value;
		FareOption fareOption = this.fare;
		// A missing fare, price or value gives 0.0. This method reads the price's value, while
		// getSegmentFareAmount reads the price's amount.
		float floatValue = (fareOption == null || (price = fareOption.getPrice()) == null || (value = price.getValue()) == null) ? 0.0F : value;
		return floatValue;
	}

	public final int getNumberOfNights() {
		return numberOfNights;
	}

	public final List<String> getPhoneNumbers() {
		return this.phoneNumbers;
	}

	@Override
	public String getSegmentDescription() {
		FareOption fareOption = this.fare;
		// Stays empty when there is no fare or the fare has no description.
		String str = "";
		if (!(fareOption == null)) {
			String str2 = fareOption.getDescription();
			if (str2 != null) {
				str = str2;
			}
		}
		return str;
	}

	@Override
	public String getSegmentEndDateTime() {
		return SegmentDetails.DefaultImpls.getSegmentEndDateTime(this);
	}

	@Override
	public float getSegmentFareAmount() {
		Amount price;
		Float value;
		FareOption fareOption = this.fare;
		float floatValue = (fareOption == null || (price = fareOption.getPrice()) == null || (value = price.getAmount()) == null) ? 0.0F : value;
		return floatValue;
	}

	@Override
	public String getSegmentFareCurrency() {
		Amount price;
		FareOption fareOption = this.fare;
		// Falls back to USD when the fare, its price or the price's currency is missing.
		String str = "USD";
		if (!(fareOption == null)) {
			String str2 = (fareOption == null || (price = fareOption.getPrice()) == null) ? null : price.getCurrency();
			if (str2 != null) {
				str = str2;
			}
		}
		return str;
	}

	@Override
	public int getSegmentIconResource() {
		return R.drawable.ic_hotel;
	}

	@Override
	public String getSegmentName() {
		// A blank hotel name is replaced by the localized hotel section title.
		return StringExtKt.isBlank(this.hotelName) ? UiResources.getStringResource(R.string.details_section_hotel) : this.hotelName;
	}

	@Override
	public String getSegmentStartDateTime() {
		return SegmentDetails.DefaultImpls.getSegmentStartDateTime(this);
	}

	public final String getRateLabel() {
		return this.rateLabel;
	}

	public final int getStars() {
		return this.stars;
	}

	public final FaxStatus getPaymentStatus() {
		return this.paymentStatus;
	}

	public final void setPaymentStatus(FaxStatus faxStatus) {
		this.paymentStatus = faxStatus;
	}

	public final BannerState getBannerState() {
		// A null status makes both flags false, so neither banner shows, and the flags this builds
		// are never null.
		return new BannerState(this.paymentStatus == FaxStatus.DONE, this.paymentStatus == FaxStatus.ERROR);
	}
}
