/*
 * Trip refresh job status with optional trip counts, starting in the NOT_STARTED state by default.
 */
package com.ixrerex.android.gbt.data.model.remote.trips

import androidx.annotation.Keep
import com.google.gson.annotations.Expose

@Keep
data class TripRefreshTask(
    @Expose val id: String = "",
    @Expose val state: BookingProgress = BookingProgress.NOT_STARTED,
    @Expose val totalTrips: Int? = 0,
    @Expose val parsedTrips: Int? = 0,
    @Expose val erroredTrips: Int? = 0
) {
    /**
     * Only NOT_STARTED and PENDING count as running; every other BookingProgress value reads as
     * finished.
     */
    val isRunning: Boolean
        get() = state == BookingProgress.NOT_STARTED || state == BookingProgress.PENDING
}
