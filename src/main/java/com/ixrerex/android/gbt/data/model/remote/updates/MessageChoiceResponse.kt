/*
 * Pairs a choice id with its text for Gson mapping.
 */
package com.ixrerex.android.gbt.data.model.remote.updates

import androidx.annotation.Keep
import com.google.gson.annotations.Expose

@Keep
data class MessageChoiceResponse(@Expose var id: String, @Expose var text: String)
