package unnamed

import android.content.RestrictionsManager

/**
 * The managed configuration (MDM) the device's administrator pushes to the app, read through
 * the system [RestrictionsManager].
 */
class RestrictionsRepository(private val restrictionsManager: RestrictionsManager)
