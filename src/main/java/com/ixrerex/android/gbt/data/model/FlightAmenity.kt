/*
 * Immutable amenity record that pairs a type with its detail text.
 */
package com.ixrerex.android.gbt.data.model

import androidx.annotation.Keep

@Keep
data class FlightAmenity(
    val type: String,
    val detail: String,
)
