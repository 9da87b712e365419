/*
 * Response body holding the individual id returned when a user is created.
 */
package com.ixrerex.android.gbt.data.model.remote.isos

import androidx.annotation.Keep
import com.google.gson.annotations.Expose

@Keep
data class IsosCreateUserResponse(
    @Expose val individualId: String
)
