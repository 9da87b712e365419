package com.ixrerex.android.gbt.data.model.remote.fax

import androidx.annotation.Keep

/**
 * Fields accept null, but an omitted argument becomes an empty string.
 */
@Keep
data class SendFaxRequest(
    val deploymentId: String? = "",
    val tripId: String? = "",
    val deliveryAddress: String? = ""
)
