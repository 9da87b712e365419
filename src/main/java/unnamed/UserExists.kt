package unnamed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * How an e-mail address signs in, as the user check found it: with a password (gbt), through Okta,
 * or not at all yet (new).
 */
open class UserExists(
    @Expose @SerializedName("gbt") private val gbt: Boolean = false,
    @Expose @SerializedName("okta") private val okta: Boolean = false,
    @Expose @SerializedName("new") private val new: Boolean = false
) {
    fun isGbt(): Boolean = gbt

    fun isOkta(): Boolean = okta

    fun isNew(): Boolean = new
}

/** The user check's answer under the name the check-user screen reads it by. */
typealias UserCheckResponse = UserExists
