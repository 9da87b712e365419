/*
 * Wraps one response choice string for Gson serialization.
 */
package com.ixrerex.android.gbt.data.model.remote.updates

import androidx.annotation.Keep
import com.google.gson.annotations.Expose

@Keep
data class MessageRequestChoice(@Expose var responseChoice: String)
