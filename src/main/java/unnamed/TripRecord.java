/*
 * Gson-mapped trip record with read-only accessors; each field is read and written under the JSON
 * key named in its annotation. id and endDateTime start as empty strings while the other three
 * start null. Because the class has a no-argument constructor, Gson keeps those empty strings when
 * a JSON document lacks the keys.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class TripRecord implements Cloneable {

    @Expose
    @SerializedName("id")
    private String id = "";

    @Expose
    @SerializedName("traveler")
    private String traveler;

    @Expose
    @SerializedName("startDateTime")
    private String startDateTime;

    @Expose
    @SerializedName("endDateTime")
    private String endDateTime = "";

    @Expose
    @SerializedName("lastModificationDateTime")
    private String lastModificationDateTime;

    public final String getEndDateTime() {
        return this.endDateTime;
    }

    public final String getId() {
        return this.id;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Object.clone makes a shallow field copy; since every field is an immutable String, the
        // copy does not share mutable state.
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
