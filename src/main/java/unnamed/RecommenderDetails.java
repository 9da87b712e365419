package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Details of a recommended segment; count is the number of nights a recommended hotel covers.
 */
public final class RecommenderDetails {

    @Expose
    @SerializedName("count")
    private int count;

    public final int getCount() {
        return this.count;
    }
}
