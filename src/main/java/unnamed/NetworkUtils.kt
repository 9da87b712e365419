package unnamed

import android.content.Context

/** NetworkStatus under the name some screens call it by. */
object NetworkUtils {
    @JvmStatic
    fun isOnline(context: Context): Boolean = NetworkStatus.isOnline(context)
}
