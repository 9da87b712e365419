package unnamed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** One entry of the body of POST mobileLogs. */
data class MobileLog(
    @Expose @SerializedName("level") val level: String,
    @Expose @SerializedName("code") val code: String,
    @Expose @SerializedName("message") val message: String,
    @Expose @SerializedName("deviceModel") val deviceModel: String,
    @Expose @SerializedName("deviceType") val deviceType: String,
    @Expose @SerializedName("deviceId") val deviceId: String,
    @Expose @SerializedName("deviceOsVersion") val deviceOsVersion: String,
    @Expose @SerializedName("appVersion") val appVersion: String
)
