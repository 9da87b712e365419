package unnamed

/**
 * A screen that hosts a sign-in web page: it gets the authorization code read off the callback
 * URL, and back presses and session resets are handed on to it.
 */
interface AuthCodeListener {
    fun onAuthCodeReceived(authCode: String)

    fun onBackPressed()

    fun onSessionReset() {}
}
