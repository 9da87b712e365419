package com.ixrerex.android.gbt.data.model.remote.trips;

import unnamed.vx3;

/**
 * Booking progress.
 */
public enum BookingProgress {
    @vx3("NotStarted")
    NOT_STARTED,
    @vx3("Pending")
    PENDING,
    @vx3("Completed")
    COMPLETED,
    /**
     * Unlike the other enums in this package, there is no UNKNOWN constant.
     */
    @vx3("Failed")
    FAILED
}
