package unnamed

import android.content.RestrictionsManager
import android.os.Bundle

/**
 * The managed configuration (MDM) the device's administrator pushes to the app, read through
 * the system [RestrictionsManager]. A managed device hands the user's work e-mail under
 * [KEY_EMAIL]; the landing screen starts the user check with it.
 */
class RestrictionsRepository(private val restrictionsManager: RestrictionsManager) {
    private var restrictions: Bundle = Bundle.EMPTY

    init {
        refresh()
    }

    /** Reads the configuration again (it changes when ACTION_APPLICATION_RESTRICTIONS_CHANGED comes). */
    fun refresh() {
        restrictions = restrictionsManager.applicationRestrictions ?: Bundle.EMPTY
    }

    fun isManaged(): Boolean = getEnvName().isNotEmpty()

    /** The e-mail the managed configuration holds, or "" on a device that is not managed. */
    fun getEnvName(): String = restrictions.getString(KEY_EMAIL).orEmpty()

    companion object {
        const val KEY_EMAIL = "email"
    }
}
