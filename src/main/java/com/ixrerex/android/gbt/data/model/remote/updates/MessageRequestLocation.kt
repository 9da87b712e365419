package com.ixrerex.android.gbt.data.model.remote.updates

import androidx.annotation.Keep

/**
 * Both coordinates are required and non-null; nothing here limits their range.
 */
@Keep
data class MessageRequestLocation(
    var responseLatitude: Double,
    var responseLongitude: Double
)
