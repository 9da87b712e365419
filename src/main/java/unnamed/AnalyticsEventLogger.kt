/*
 * Keeps a per-brand set of logged event names in memory and, on every logEvent call, saves the
 * whole set under a key built from the brand id and a fixed suffix. The in-memory set is reset
 * when the brand changes and reloaded from storage while it is empty.
 */
package unnamed

import android.content.Context

open class AnalyticsEventLogger  : EventLoggerBase() {
  fun logEvent(event: String, brandId: String) {
    if (brandId != eventsBrandId) {
      events = HashSet()
      eventsBrandId = brandId
    }
    // Reloading only when the set is empty means that if {a, b} is stored, logEvent("c") saves {a,
    // b, c}.
    if (events.isEmpty()) {
      val cachedEvents = loadEvents(
        storageKey(brandId, LOG_SERVICE_TYPE_EVENT_MANAGER_KEY)
      )
      if (cachedEvents?.isNotEmpty() == true) {
        events = cachedEvents as HashSet<String>
      }
    }
    events.add(event)
    saveEvents(storageKey(brandId, LOG_SERVICE_TYPE_EVENT_MANAGER_KEY), events)
  }

  fun clearEvents(brandId: String) {
    events.clear()
    removeEvents(storageKey(brandId, LOG_SERVICE_TYPE_EVENT_MANAGER_KEY))
  }

  fun getEvents(brandId: String): Set<String>? {
    return loadEvents(storageKey(brandId, LOG_SERVICE_TYPE_EVENT_MANAGER_KEY))
  }

  fun initialize(applicationContext: Context) {
    initializeStorage(applicationContext)
  }

  private var events: HashSet<String> = HashSet()

  private var eventsBrandId: String? = null

  companion object {
    private const val LOG_SERVICE_TYPE_EVENT_MANAGER_KEY = "log_service_type_event_manager"
  }
}
