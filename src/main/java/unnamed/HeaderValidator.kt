package unnamed

/** Checks a header map before a signed-in call is sent. */
object HeaderValidator {

    /** Valid when the map has headers and none of them is blank (no token yet, for one). */
    @JvmStatic
    fun isValid(headers: Map<String, String?>): Boolean =
        headers.isNotEmpty() && headers.values.none { it.isNullOrBlank() }
}
