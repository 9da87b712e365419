package com.ixrerex.android.gbt.data.model.remote.updates

import androidx.annotation.Keep

/**
 * Kept from shrinking, so the id and text property names stay intact.
 */
@Keep
data class MessageChoiceResponse(var id: String, var text: String)
