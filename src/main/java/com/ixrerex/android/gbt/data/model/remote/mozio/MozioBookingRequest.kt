/*
 * Booking request body pairing a pnr with a currency; both have defaults when omitted.
 */
package com.ixrerex.android.gbt.data.model.remote.mozio

import androidx.annotation.Keep
import com.google.gson.annotations.Expose

@Keep
data class MozioBookingRequest(
    @Expose val pnr: String = "",
    @Expose val currency: String = ""
)
