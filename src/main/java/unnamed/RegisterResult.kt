package unnamed

/**
 * What a registration gives the app: the driver hands back the [RegisterResponse] it got; its
 * userId is the one the confirmation screen's resend (gus/v1/resendEmail) names the account by.
 */
open class RegisterResult(@com.google.gson.annotations.Expose @com.google.gson.annotations.SerializedName("userId") val userId: String? = null)
