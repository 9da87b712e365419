/*
 * Holds one update event: an item and child id, a message or text key with its params, a status
 * and a source type.
 */
package com.ixrerex.android.gbt.data.model.remote.updates

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.ixrerex.android.gbt.data.model.remote.trips.SegmentStatus

/**
 * Every field has a default, so Kotlin generates a no-argument constructor, and fields missing
 * from the JSON keep these values.
 */
@Keep
data class Event(
    @Expose var childId: String = "",
    @Expose var date: String = "",
    @Expose var id: Int = 0,
    @Expose var itemId: String = "",
    @Expose var message: String? = null,
    @Expose var textKey: String? = null,
    @Expose var params: List<String> = emptyList(),
    @Expose var status: SegmentStatus? = SegmentStatus.UNKNOWN,
    @Expose var eventType: MessageSource? = MessageSource.TRIPS
)
