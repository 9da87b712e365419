/*
 * A suspend function that logs out through the shared DataManager session service.
 */
package unnamed

class LogoutSuspendFunction : suspend () -> Unit {
    override suspend fun invoke() {
        DataManager.sessionService.logout()
    }
}
