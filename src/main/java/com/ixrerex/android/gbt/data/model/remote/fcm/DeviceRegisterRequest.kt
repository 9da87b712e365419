/*
 * Request body registering a push token; the other fields have defaults, and the locale tag is
 * taken from the default Locale whenever an instance is built.
 */
package com.ixrerex.android.gbt.data.model.remote.fcm

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import java.util.Locale

@Keep
data class DeviceRegisterRequest(
    @Expose val registrationId: String,
    @Expose val deviceType: String? = "android",
    @Expose val locale: String? = Locale.getDefault().toLanguageTag(),
    @Expose val cloudMessageType: String? = "FCM",
    @Expose val applicationId: String? = "com.ixrerex.android.gbt.prod",
    @Expose val deviceId: String? = null
)
