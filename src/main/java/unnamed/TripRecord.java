package unnamed;

/**
 * Field names follow the JSON keys. id and endDateTime default to empty strings, while the other
 * fields stay null until set.
 */
public final class TripRecord implements Cloneable {

    @Exposed
    @JsonName("id")
    private String id = "";

    @Exposed
    @JsonName("traveler")
    private String traveler;

    @Exposed
    @JsonName("startDateTime")
    private String startDateTime;

    @Exposed
    @JsonName("endDateTime")
    private String endDateTime = "";

    @Exposed
    @JsonName("lastModificationDateTime")
    private String lastModificationDateTime;

    public final String getEndDateTime() {
        return this.endDateTime;
    }

    public final String getId() {
        return this.id;
    }

    /**
     * Since the class implements Cloneable, Object.clone does not throw here. The copy shares only
     * immutable String fields.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public final String getLastModificationDateTime() {
        return this.lastModificationDateTime;
    }

    public final String getStartDateTime() {
        return this.startDateTime;
    }

    public final String getTraveler() {
        return this.traveler;
    }

}
