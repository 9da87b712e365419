/*
 * Gson model of a trip, with one private field per JSON key and read-only getters. Date-times are
 * kept as unparsed strings, and the lists are returned as stored, so changes made through a
 * getter's list affect the trip.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.ixrerex.android.gbt.data.model.remote.trips.Segment;

import java.util.List;

public final class Trip {
    @Expose
    @SerializedName("customName")
    private String customName;
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("lastModificationDateTime")
    private String lastModificationDateTime;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("travelerId")
    private String travelerId;
    @Expose
    @SerializedName("agentPhoneNumber")
    private String agentPhoneNumber;
    @Expose
    @SerializedName("source")
    private String source;
    @Expose
    @SerializedName("companyId")
    private String companyId;
    /**
     * Missing list keys leave these fields null, not empty.
     */
    @Expose
    @SerializedName("destinations")
    private List<LocationInfo> destinations;
    @Expose
    @SerializedName("sharedWith")
    private List<Object> sharedWith;
    @Expose
    @SerializedName("segments")
    private List<Segment> segments;
    @Expose
    @SerializedName("startDateTime")
    private String startDateTime;
    @Expose
    @SerializedName("endDateTime")
    private String endDateTime;
    @Expose
    @SerializedName("surveyUrl")
    private String surveyUrl;
    /**
     * The "" defaults survive a JSON object that omits the key, but an explicit null in the JSON
     * overwrites them with null.
     */
    @Expose
    @SerializedName("reservationName")
    private String reservationName = "";
    @Expose
    @SerializedName("readyToGoUrl")
    private String readyToGoUrl = "";
    @Expose
    @SerializedName("travelerEmail")
    private String travelerEmail = "";

    /**
     * Getters without defaults return null whenever the key was absent from the parsed JSON.
     */
    public final String getAgentPhoneNumber() {
        return this.agentPhoneNumber;
    }

    public final String getCustomName() {
        return this.customName;
    }

    public final List<LocationInfo> getDestinations() {
        return this.destinations;
    }

    public final String getEndDateTime() {
        return this.endDateTime;
    }

    public final String getId() {
        return this.id;
    }

    public final String getLastModificationDateTime() {
        return this.lastModificationDateTime;
    }

    public final String getName() {
        return this.name;
    }

    public final String getReadyToGoUrl() {
        return this.readyToGoUrl;
    }

    public final String getReservationName() {
        return this.reservationName;
    }

    public final List<Segment> getSegments() {
        return this.segments;
    }

    public final String getSource() {
        return this.source;
    }

    public final String getStartDateTime() {
        return this.startDateTime;
    }

    public final String getSurveyUrl() {
        return this.surveyUrl;
    }

    public final String getTravelerEmail() {
        return this.travelerEmail;
    }

    public final String getTravelerId() {
        return this.travelerId;
    }
}
