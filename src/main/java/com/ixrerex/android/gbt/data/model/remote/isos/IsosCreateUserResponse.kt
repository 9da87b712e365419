package com.ixrerex.android.gbt.data.model.remote.isos

import androidx.annotation.Keep

/**
 * Kept so the response can still be matched to individualId by name.
 */
@Keep
data class IsosCreateUserResponse(
    val individualId: String
)
