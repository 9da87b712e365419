/*
 * A logout listener that only records success or failure through ErrorLogger.
 */
package unnamed

class LogoutCallback : LogoutListener {
    override fun onSuccess() {
        ErrorLogger.log("log out success")
    }

    override fun onFailure() {
        ErrorLogger.log("log out failed")
    }
}
