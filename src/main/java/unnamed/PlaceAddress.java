/*
 * Gson model of a place's address, holding location text, codes, transport-hub flags and a
 * geolocation. Most string fields start as empty strings and the address lines start as an empty
 * list, so JSON without those keys leaves these defaults in place. The city, the two flags and the
 * geolocation have no default and stay null when absent. getFirstAddressLine picks the first
 * address line and falls back to the area of interest.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class PlaceAddress {
    @SerializedName(value = "areaOfInterest") @Expose
    private String areaOfInterest = "";
    @SerializedName(value = "countryCode") @Expose
    private String countryCode = "";
    @SerializedName(value = "administrativeDivision") @Expose
    private String administrativeDivision = "";
    @SerializedName(value = "city") @Expose
    private String city;
    @SerializedName(value = "postalCode") @Expose
    private String postalCode = "";
    @SerializedName(value = "timeZone") @Expose
    private String timeZone = "";
    @SerializedName(value = "iataCode") @Expose
    private String iataCode = "";
    @SerializedName(value = "currencyCode") @Expose
    private String currencyCode = "";
    @SerializedName(value = "addressLines") @Expose
    private List<String> addressLines = CollectionsKt.emptyList();
    @SerializedName(value = "isAirport") @Expose
    private Boolean isAirport;
    @SerializedName(value = "isRailStation") @Expose
    private Boolean isRailStation;
    @SerializedName(value = "geolocation") @Expose
    private GeoPoint geolocation;

    public final String getAreaOfInterest() {
        return areaOfInterest;
    }

    public final String getCity() {
        return city;
    }

    public final List<String> getAddressLines() {
        return addressLines;
    }

    public final String getIataCode() {
        return iataCode;
    }

    public final String getTimeZone() {
        return timeZone;
    }

    public final GeoPoint getGeolocation() {
        return geolocation;
    }

    /**
     * Falls back to areaOfInterest for a null list, an empty list (get(0) throws and is caught) or
     * a null first entry. Example: lines [] give areaOfInterest, and lines ["A"] give "A".
     */
    public final String getFirstAddressLine() {
        String line;
        try {
            List<String> lines = addressLines;
            if (lines != null) {
                line = lines.get(0);
                if (line == null) {
                    line = areaOfInterest;
                }
            } else {
                line = areaOfInterest;
            }
        } catch (IndexOutOfBoundsException e) {
            line = areaOfInterest;
        }
        return line;
    }
}
