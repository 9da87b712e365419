package com.ixrerex.android.gbt.data.model.remote.updates

import androidx.annotation.Keep
import com.ixrerex.android.gbt.data.model.remote.trips.SegmentStatus

/**
 * Every property has a default, so a no-arg constructor exists; status and eventType can still
 * become null.
 */
@Keep
data class Event(
    var childId: String = "",
    var date: String = "",
    var id: Int = 0,
    var itemId: String = "",
    var message: String? = null,
    var textKey: String? = null,
    var params: List<String> = emptyList(),
    var status: SegmentStatus? = SegmentStatus.UNKNOWN,
    var eventType: MessageSource? = MessageSource.TRIPS
)
