package unnamed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** Response of .../SignIn/Token: the Neo session in [data]. */
data class SubmitResult(
    @Expose @SerializedName("data") val data: LoginData
)
