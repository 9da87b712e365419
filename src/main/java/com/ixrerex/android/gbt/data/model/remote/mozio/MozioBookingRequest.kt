package com.ixrerex.android.gbt.data.model.remote.mozio

import androidx.annotation.Keep

/**
 * Omitted arguments are sent as empty strings rather than null.
 */
@Keep
data class MozioBookingRequest(
    val pnr: String = "",
    val currency: String = ""
)
