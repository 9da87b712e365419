package com.ixrerex.android.gbt.data.model.remote.fax;

import unnamed.vx3;

/**
 * Fax error codes.
 */
public enum FaxErrorCode {
    @vx3("exception")
    EXCEPTION,
    @vx3("wrong_fax")
    WRONG_FAX,
    @vx3("wrong_email")
    WRONG_EMAIL,
    @vx3("trip_not_found")
    TRIP_NOT_FOUND,
    @vx3("trip_access_denied")
    TRIP_ACCESS_DENIED,
    @vx3("deployid_not_found")
    DEPLOYID_NOT_FOUND,
    @vx3("olay_error")
    OLAY_ERROR,
    @vx3("bad_request")
    OLAY_BAD_REQUEST,
    @vx3("conferma_timeout")
    OLAY_CONFERMA_TIMEOUT,
    @vx3("conferma_error")
    OLAY_CONFERMA_ERROR,
    @vx3("olay_fax_error")
    OLAY_OLAY_FAX_ERROR,
    @vx3("failed")
    OLAY_FAILED,
    UNKNOWN
}
