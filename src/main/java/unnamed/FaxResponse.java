/*
 * Gson model of a fax reply, holding a message, an error code and a status behind read-only
 * getters.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.ixrerex.android.gbt.data.model.remote.fax.FaxErrorCode;
import com.ixrerex.android.gbt.data.model.remote.fax.FaxStatus;

public final class FaxResponse {
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Starts as UNKNOWN, and keeps that value when the JSON has no code key; status works the same
     * way.
     */
    @SerializedName("code")
    @Expose
    private FaxErrorCode code = FaxErrorCode.UNKNOWN;
    @SerializedName("status")
    @Expose
    private FaxStatus status = FaxStatus.UNKNOWN;

    public final FaxErrorCode getCode() {
        return this.code;
    }

    public final String getMessage() {
        return this.message;
    }

    public final FaxStatus getStatus() {
        return this.status;
    }
}
