package unnamed

import com.ixrerex.android.gbt.data.model.db.GbtLogContent

/**
 * Records what the user does: [log] sends an entry to the app's server log, [event] tracks an
 * analytics event.
 */
class EventTracker(private val logReporter: LogReporter, private val analytics: Analytics) {

    fun log(code: String, content: GbtLogContent) {
        logReporter.logInfo(code, content)
    }

    fun event(event: AnalyticsEvent) {
        analytics.trackEvent(event)
    }
}
