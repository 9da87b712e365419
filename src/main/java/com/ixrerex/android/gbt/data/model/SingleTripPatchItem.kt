/*
 * Mutable pairing of a trip id with a custom name for it.
 */
package com.ixrerex.android.gbt.data.model

import androidx.annotation.Keep

@Keep
data class SingleTripPatchItem(
    var tripId: String,
    var customName: String
)
