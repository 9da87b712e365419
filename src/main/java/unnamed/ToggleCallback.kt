/*
 * When the toggle reports no error, passes the saved username to onRegisterPusher; the boolean
 * result itself is not read.
 */
package unnamed

internal class ToggleCallback(private val dataManager: DataManager) : (Boolean, Error?) -> Unit {
    override fun invoke(result: Boolean, error: Error?) {
        handleResult(result, error)
    }

    fun handleResult(result: Boolean, error: Error?) {
        if (error == null) {
            val username = dataManager.peekSavedUsername()
            // An empty saved username skips registration.
            if (username.length > 0) {
                dataManager.onRegisterPusher(username)
            }
        }
    }
}
