package unnamed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A Neo/KDS token: what .../TokenAccessActivation answers, and the body .../SignIn/Token is sent.
 */
data class SubmitData(
    @Expose @SerializedName("token") val token: String = ""
)
