/*
 * Serializable Gson model for check-in details: an airline code, a check-in URL, a full name, a
 * company name, and four strings read from keys ending in DomID. Values reach the fields only
 * through Gson; they are read back through plain getters.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class CheckInInfo implements Serializable {

    @Expose
    @SerializedName("airlineCode")
    private String airlineCode;

    @Expose
    @SerializedName("checkInUrl")
    private String checkInUrl;

    @Expose
    @SerializedName("firstNameDomID")
    private String firstNameDomId;

    @Expose
    @SerializedName("flightDomID")
    private String flightDomId;

    @Expose
    @SerializedName("fullName")
    private String fullName;

    @Expose
    @SerializedName("lastNameDomID")
    private String lastNameDomId;

    @Expose
    @SerializedName("pnrDomID")
    private String pnrDomId;

    @Expose
    @SerializedName("companyName")
    private String companyName;

    /**
     * Each getter returns the value as Gson set it, or null when the JSON lacked that key.
     */
    public final String getAirlineCode() {
        return this.airlineCode;
    }

    public final String getCheckInUrl() {
        return this.checkInUrl;
    }

    public final String getFirstNameDomId() {
        return this.firstNameDomId;
    }

    public final String getFlightDomId() {
        return this.flightDomId;
    }

    public final String getFullName() {
        return this.fullName;
    }

    public final String getLastNameDomId() {
        return this.lastNameDomId;
    }

    public final String getPnrDomId() {
        return this.pnrDomId;
    }
}
