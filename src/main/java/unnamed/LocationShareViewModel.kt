/*
 * Passes the segment screen's analytics calls straight on to the Analytics that Koin provides, and
 * keeps no state beyond that reference.
 */
package unnamed

import androidx.lifecycle.ViewModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/** The segment screen's analytics for location sharing and the segment's actions. */
class LocationShareViewModel : ViewModel(), KoinComponent {

    /**
     * Koin resolves this lazily, on the first call rather than when the view model is built.
     */
    private val analytics: Analytics by inject()

    fun trackEvent(event: AnalyticsEvent) = analytics.trackEvent(event)

    fun trackEvent(event: AnalyticsEvent, property: Pair<AnalyticsProperty, String>) =
        analytics.trackEvent(event, property)

    fun trackEvent(event: AnalyticsEvent, properties: Map<AnalyticsProperty, String>) =
        analytics.trackEvent(event, properties)

    fun setUserProperty(property: Pair<UserPropertyKey, String>) = analytics.setUserProperty(property)
}
