/*
 * A log entry that holds a message plus device and app fields filled in at construction.
 */
package com.ixrerex.android.gbt.data.model.db

import android.os.Build
import androidx.annotation.Keep

@Keep
data class GbtLogContent(
    var message: String = ""
) {
    /**
     * These properties sit outside the constructor, so the data class's equals, hashCode, copy and
     * toString use only message.
     */
    var deviceModel: String = Build.MODEL
    var deviceType: String = "ANDROID"
    var deviceId: String = "UNKNOWN"
    var deviceOsVersion: String = Build.VERSION.SDK_INT.toString()
    var appVersion: String = "4.27.0"
}
