package com.ixrerex.android.gbt.data.model.remote.fax

import androidx.annotation.Keep
import com.google.gson.annotations.Expose

/**
 * Fields accept null, but an omitted argument becomes an empty string. @Expose: the REST client
 * sends only exposed fields.
 */
@Keep
data class SendFaxRequest(
    @Expose val deploymentId: String? = "",
    @Expose val tripId: String? = "",
    @Expose val deliveryAddress: String? = ""
)
