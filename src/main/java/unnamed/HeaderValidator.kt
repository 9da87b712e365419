package unnamed

/** Checks the headers of a signed-in call before it is sent. */
object HeaderValidator {

    /** Valid when the map carries an access token, in access_token and in Authorization. */
    @JvmStatic
    fun isValid(headers: Map<String, String?>): Boolean =
        !headers["access_token"].isNullOrBlank() && !headers["Authorization"].isNullOrBlank()
}
