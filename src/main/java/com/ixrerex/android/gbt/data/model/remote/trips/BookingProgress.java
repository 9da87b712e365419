/*
 * Maps the PascalCase progress strings the server sends to four constants for Gson; unlike the
 * other enums here, it has no UNKNOWN constant.
 */
package com.ixrerex.android.gbt.data.model.remote.trips;

import com.google.gson.annotations.SerializedName;

/**
 * Booking progress.
 */
public enum BookingProgress {
    @SerializedName("NotStarted")
    NOT_STARTED,
    @SerializedName("Pending")
    PENDING,
    @SerializedName("Completed")
    COMPLETED,
    @SerializedName("Failed")
    FAILED
}
