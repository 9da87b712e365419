/*
 * Lists the error codes a fax request can report, each bound by Gson's @SerializedName to the
 * snake_case string the server sends. UNKNOWN carries no annotation, so Gson matches it only by
 * its constant name.
 */
package com.ixrerex.android.gbt.data.model.remote.fax;

import com.google.gson.annotations.SerializedName;

/**
 * Fax error codes.
 */
public enum FaxErrorCode {
    @SerializedName("exception")
    EXCEPTION,
    @SerializedName("wrong_fax")
    WRONG_FAX,
    @SerializedName("wrong_email")
    WRONG_EMAIL,
    @SerializedName("trip_not_found")
    TRIP_NOT_FOUND,
    @SerializedName("trip_access_denied")
    TRIP_ACCESS_DENIED,
    @SerializedName("deployid_not_found")
    DEPLOYID_NOT_FOUND,
    @SerializedName("olay_error")
    OLAY_ERROR,
    /**
     * Constants with the OLAY_ prefix map to unprefixed strings such as "bad_request"; Gson
     * matches the annotation value, not the constant name.
     */
    @SerializedName("bad_request")
    OLAY_BAD_REQUEST,
    @SerializedName("conferma_timeout")
    OLAY_CONFERMA_TIMEOUT,
    @SerializedName("conferma_error")
    OLAY_CONFERMA_ERROR,
    @SerializedName("olay_fax_error")
    OLAY_OLAY_FAX_ERROR,
    @SerializedName("failed")
    OLAY_FAILED,
    UNKNOWN
}
