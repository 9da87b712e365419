package unnamed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Body of a call to the Neo/KDS service (sendToUrl). Retrofit serializes the declared type, so
 * the fields sent are declared here.
 */
open class SubmitRequest(
    @Expose @SerializedName("token") val token: String,
    @Expose @SerializedName("deviceModel") val deviceModel: String,
    @Expose @SerializedName("deviceOS") val deviceOS: String
)
