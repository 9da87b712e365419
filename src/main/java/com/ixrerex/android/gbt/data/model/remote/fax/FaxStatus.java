/*
 * Maps the fax status strings done, pending and error to constants for Gson; UNKNOWN carries no
 * annotation.
 */
package com.ixrerex.android.gbt.data.model.remote.fax;

import com.google.gson.annotations.SerializedName;

/**
 * Fax status.
 */
public enum FaxStatus {
    @SerializedName("done")
    DONE,
    @SerializedName("pending")
    PENDING,
    @SerializedName("error")
    ERROR,
    UNKNOWN
}
