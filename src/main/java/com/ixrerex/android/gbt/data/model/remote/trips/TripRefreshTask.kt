package com.ixrerex.android.gbt.data.model.remote.trips

import androidx.annotation.Keep

@Keep
data class TripRefreshTask(
    val id: String = "",
    val state: BookingProgress = BookingProgress.NOT_STARTED,
    val totalTrips: Int? = 0,
    val parsedTrips: Int? = 0,
    val erroredTrips: Int? = 0
) {
    /**
     * Only NOT_STARTED and PENDING count as running. Every other state is treated as finished.
     */
    val isRunning: Boolean
        get() = state == BookingProgress.NOT_STARTED || state == BookingProgress.PENDING
}
