/*
 * Remote SSO setting; emailLanding is false unless it is supplied.
 */
package com.ixrerex.android.gbt.data.model.remote

import androidx.annotation.Keep

@Keep
data class SsoConfig(
    val emailLanding: Boolean = false
)
