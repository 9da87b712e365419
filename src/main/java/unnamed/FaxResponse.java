package unnamed;

import com.ixrerex.android.gbt.data.model.remote.fax.FaxErrorCode;
import com.ixrerex.android.gbt.data.model.remote.fax.FaxStatus;

public final class FaxResponse {
    @JsonName("message")
    @Exposed
    private String message;
    @JsonName("code")
    @Exposed
    private FaxErrorCode code = FaxErrorCode.UNKNOWN;
    @JsonName("status")
    @Exposed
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
