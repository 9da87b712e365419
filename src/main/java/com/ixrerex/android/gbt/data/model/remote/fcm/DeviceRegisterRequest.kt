package com.ixrerex.android.gbt.data.model.remote.fcm

import androidx.annotation.Keep
import java.util.Locale

/**
 * Kept so shrinking does not rename the fields used as JSON keys. The locale default is read each
 * time a request is built.
 */
@Keep
data class DeviceRegisterRequest(
    val registrationId: String,
    val deviceType: String? = "android",
    val locale: String? = Locale.getDefault().toLanguageTag(),
    val cloudMessageType: String? = "FCM",
    val applicationId: String? = "com.ixrerex.android.gbt.prod",
    val deviceId: String? = null
)
