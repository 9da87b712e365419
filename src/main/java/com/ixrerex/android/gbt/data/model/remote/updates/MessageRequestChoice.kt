package com.ixrerex.android.gbt.data.model.remote.updates

import androidx.annotation.Keep

/**
 * With no default, responseChoice must always be supplied at construction.
 */
@Keep
data class MessageRequestChoice(var responseChoice: String)
