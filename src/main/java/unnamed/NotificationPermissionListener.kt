package unnamed

/** A screen told that the user turned the app's notifications on or off. */
interface NotificationPermissionListener {
    fun onNotificationPermissionChanged()
}
