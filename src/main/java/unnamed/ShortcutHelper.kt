package unnamed

import android.content.pm.ShortcutManager
import androidx.annotation.RequiresApi

/** The app's launcher shortcuts. */
object ShortcutHelper {
    /** Removes every dynamic shortcut the app has published. */
    @JvmStatic
    @RequiresApi(25)
    fun clearShortcuts(shortcutManager: ShortcutManager) {
        shortcutManager.removeAllDynamicShortcuts()
    }
}
