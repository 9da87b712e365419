/*
 * Request body for a check-in that sends a profile id with a latitude and longitude pair.
 */
package com.ixrerex.android.gbt.data.model.remote.isos

import androidx.annotation.Keep
import com.google.gson.annotations.Expose

@Keep
data class IsosCheckinRequest(
    @Expose val profileId: String,
    @Expose val latitude: Double,
    @Expose val longitude: Double
)
