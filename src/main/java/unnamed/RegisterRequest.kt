package unnamed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** Body of gus/v1/register. */
data class RegisterRequest(
    @Expose @SerializedName("username") val username: String,
    @Expose @SerializedName("password") val password: String,
    @Expose @SerializedName("email") val email: String,
    @Expose @SerializedName("firstName") val firstName: String,
    @Expose @SerializedName("lastName") val lastName: String,
    @Expose @SerializedName("phoneNumber") val phoneNumber: String? = null
)
