package com.ixrerex.android.gbt.data.model.remote.fax;

import unnamed.vx3;

/**
 * Fax status.
 */
public enum FaxStatus {
    @vx3("done")
    DONE,
    @vx3("pending")
    PENDING,
    @vx3("error")
    ERROR,
    UNKNOWN
}
