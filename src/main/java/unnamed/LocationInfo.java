/*
 * Gson-mapped location record. Each field is bound to the JSON key in its SerializedName and
 * marked Expose, so it is included when Gson is set to honor that annotation. Only city and
 * geolocation have getters; the other fields are filled or written only by Gson.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final  class LocationInfo {
    @Expose
    @SerializedName("areaOfInterest")
    private String areaOfInterest;

    @Expose
    @SerializedName("countryCode")
    private String countryCode;

    @Expose
    @SerializedName("administrativeDivision")
    private String administrativeDivision;

    @Expose
    @SerializedName("city")
    private String city;

    @Expose
    @SerializedName("postalCode")
    private String postalCode;

    @Expose
    @SerializedName("timeZone")
    private String timeZone;

    @Expose
    @SerializedName("iataCode")
    private String iataCode;

    @Expose
    @SerializedName("currencyCode")
    private String currencyCode;

    /**
     * Boxed Boolean, so a missing key leaves null rather than false.
     */
    @Expose
    @SerializedName("isAirport")
    private Boolean isAirport;

    @Expose
    @SerializedName("isRailStation")
    private Boolean isRailStation;

    @Expose
    @SerializedName("geolocation")
    private GeoPoint geolocation;

    @Expose
    @SerializedName("addressLines")
    private List<String> addressLines;

    public final String getCity() {
        return city;
    }

    public final GeoPoint getGeolocation() {
        return geolocation;
    }


}
