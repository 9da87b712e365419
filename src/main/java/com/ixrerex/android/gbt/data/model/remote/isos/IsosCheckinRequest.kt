package com.ixrerex.android.gbt.data.model.remote.isos

import androidx.annotation.Keep

/**
 * Kept so shrinking leaves the serialized field names intact.
 */
@Keep
data class IsosCheckinRequest(
    val profileId: String,
    val latitude: Double,
    val longitude: Double
)
