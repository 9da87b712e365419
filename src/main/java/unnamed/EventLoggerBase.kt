package unnamed

import android.content.Context
import android.content.SharedPreferences

/** Keeps sets of logged events in the app's shared preferences, one set a storage key. */
open class EventLoggerBase {
    private var prefs: SharedPreferences? = null

    fun initializeStorage(context: Context) {
        prefs = context.getSharedPreferences("event_logger", Context.MODE_PRIVATE)
    }

    /** The key a brand's events of one kind are stored under. */
    fun storageKey(brandId: String, key: String): String = "${key}_$brandId"

    /** A copy of the stored set, or null when none is stored (or storage is not initialized). */
    fun loadEvents(key: String): Set<String>? = prefs?.getStringSet(key, null)?.let { HashSet(it) }

    fun saveEvents(key: String, events: Set<String>) {
        prefs?.edit()?.putStringSet(key, HashSet(events))?.apply()
    }

    fun removeEvents(key: String) {
        prefs?.edit()?.remove(key)?.apply()
    }
}
