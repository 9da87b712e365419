/*
 * Carries a latitude and longitude response as two required, non-null doubles.
 */
package com.ixrerex.android.gbt.data.model.remote.updates

import androidx.annotation.Keep
import com.google.gson.annotations.Expose

@Keep
data class MessageRequestLocation(
    @Expose var responseLatitude: Double,
    @Expose var responseLongitude: Double
)
