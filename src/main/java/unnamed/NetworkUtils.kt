package unnamed

import android.content.Context

/** NetworkStatus under the name some screens call it by. */
object NetworkUtils {
    @JvmStatic
    fun isOnline(context: Context): Boolean = NetworkStatus.isOnline(context)

    /** Whether the device is online, for the chat SDK's code that has no context at hand. */
    @JvmStatic
    fun isNetworkAvailable(): Boolean = NetworkStatus.isOnline(com.evdedex.infra.Infra.instance.getApplicationContext())
}

// The same under another name
typealias ConnectionUtils = NetworkUtils
