/*
 * Gson model holding a single url field.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class UrlHolder {
    @Expose
    @SerializedName("url")
    private final String url;

    public UrlHolder() {
        // Gson sets the final field reflectively, so this value remains only when the key is
        // absent.
        url = "";
    }

    public final String getUrl() {
        return this.url;
    }
}
