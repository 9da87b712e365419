/*
 * Gson model for one fare choice: short and long labels, an Amount price, a policy text and a
 * description, each read through a getter.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class FareOption {

    /**
     * No setters exist, so these fields hold only what Gson read; a key missing from the JSON
     * leaves its field null.
     */
    @Expose
    @SerializedName("shortLabel")
    private String shortLabel;

    @Expose
    @SerializedName("longLabel")
    private String longLabel;

    @Expose
    @SerializedName("price")
    private Amount price;

    @Expose
    @SerializedName("policy")
    private String policy;

    @Expose
    @SerializedName("description")
    private String description;

    public final String getLongLabel() {
        return this.longLabel;
    }

    public final String getPolicy() {
        return this.policy;
    }

    public final Amount getPrice() {
        return this.price;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getShortLabel() {
        return this.shortLabel;
    }
}
