package unnamed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Tokens and user id of a sign-in (gus/v1/login, okta/v1/login) or of a token refresh.
 */
data class LoginResponse(
    @Expose @SerializedName("accessToken") val accessToken: String = "",
    @Expose @SerializedName("refreshToken") val refreshToken: String = "",
    @Expose @SerializedName("userId") val userId: String = ""
) {
    /** A session can be saved only when the response holds both tokens and the user id. */
    fun isValid(): Boolean =
        !accessToken.isNullOrBlank() && !refreshToken.isNullOrBlank() && !userId.isNullOrBlank()

    /** A silent sign-in succeeded: the response is [isValid], so its session was saved. */
    fun isSuccess(): Boolean = isValid()
}
