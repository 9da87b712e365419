package unnamed

/** Takes the web app's other requests (print, sendMessage): the app has no screen for them, so they are logged. */
class Navigator {
    fun navigate(type: String) {
        ErrorLogger.log("web app request not handled: $type")
    }
}
