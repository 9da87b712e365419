package unnamed;

import com.ixrerex.android.gbt.data.model.remote.trips.Segment;

import java.util.List;

/**
 * Fields are filled by name from the vx3 keys. Getters return stored values as they are.
 * Date-times and URLs stay raw strings with no parsing.
 */
public final class Trip {
    @q41
    @vx3("customName")
    private String customName;
    @q41
    @vx3("id")
    private String id;
    @q41
    @vx3("lastModificationDateTime")
    private String lastModificationDateTime;
    @q41
    @vx3("name")
    private String name;
    @q41
    @vx3("travelerId")
    private String travelerId;
    @q41
    @vx3("agentPhoneNumber")
    private String agentPhoneNumber;
    @q41
    @vx3("source")
    private String source;
    @q41
    @vx3("companyId")
    private String companyId;
    @q41
    @vx3("destinations")
    private List<LocationInfo> destinations;
    @q41
    @vx3("sharedWith")
    private List<Object> sharedWith;
    @q41
    @vx3("segments")
    private List<Segment> segments;
    @q41
    @vx3("startDateTime")
    private String startDateTime;
    @q41
    @vx3("endDateTime")
    private String endDateTime;
    @q41
    @vx3("surveyUrl")
    private String surveyUrl;
    /**
     * These three start as empty strings. Every other field starts null until set.
     */
    @q41
    @vx3("reservationName")
    private String reservationName = "";
    @q41
    @vx3("readyToGoUrl")
    private String readyToGoUrl = "";
    @q41
    @vx3("travelerEmail")
    private String travelerEmail = "";

    public final String getAgentPhoneNumber() {
        return this.agentPhoneNumber;
    }

    public final String getCustomName() {
        return this.customName;
    }

    /**
     * Lists are returned directly, so callers share the stored list rather than getting a copy.
     */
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
