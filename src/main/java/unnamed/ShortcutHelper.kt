package unnamed

import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.drawable.Icon
import androidx.annotation.RequiresApi
import com.ixrerex.android.gbt.AmexGbtApplication
import com.ixrerex.android.gbt.prod.R

/** The app's launcher shortcuts. */
object ShortcutHelper {
    /** Removes every dynamic shortcut the app has published. */
    @JvmStatic
    @RequiresApi(25)
    fun clearShortcuts(shortcutManager: ShortcutManager) {
        shortcutManager.removeAllDynamicShortcuts()
    }

    /**
     * Publishes the Trips and Updates shortcuts with labels in the current language. Each opens
     * the launch screen with its tab number (0 Trips, 1 Updates), which the tab bar selects.
     */
    @JvmStatic
    @RequiresApi(25)
    fun updateShortcuts(shortcutManager: ShortcutManager) {
        val context = AmexGbtApplication.getAppContext()
        shortcutManager.dynamicShortcuts = listOf(
            shortcut(context, "trips", R.string.shortcut_trips, R.drawable.ic_menu_suitcase, 0),
            shortcut(context, "updates", R.string.shortcut_updates, R.drawable.ic_active, 1)
        )
    }

    @RequiresApi(25)
    private fun shortcut(context: Context, id: String, label: Int, icon: Int, tab: Int): ShortcutInfo {
        val intent = Intent(Intent.ACTION_VIEW)
            .setClassName(context, "com.ixrerex.android.gbt.landing.LandingActivity")
            .putExtra("FROM_SHORTCUT", tab)
        return ShortcutInfo.Builder(context, id)
            .setShortLabel(context.getString(label))
            .setIcon(Icon.createWithResource(context, icon))
            .setIntent(intent)
            .build()
    }
}
