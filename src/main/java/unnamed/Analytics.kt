package unnamed

import android.app.Application
import android.content.Context
import org.json.JSONObject

/**
 * The app's analytics: events with their properties, the user's id and properties. The
 * implementation ([AmplitudeInstrumentationService]) gives the log and set calls; the other
 * names the screens use hand on to them.
 */
@JvmDefaultWithoutCompatibility
interface Analytics {
    fun logEvent(events: AnalyticsEvent)

    fun logEvent(events: AnalyticsEvent, properties: JSONObject)

    fun logEvent(events: AnalyticsEvent, properties: MutableMap<AnalyticsProperty, String>)

    /** Sends the event marked as a high-value interaction. */
    fun logHighValueEvent(events: AnalyticsEvent, properties: MutableMap<AnalyticsProperty, String>)

    fun logEvent(events: AnalyticsEvent, properties: Pair<AnalyticsProperty, String>)

    /** Sends a Neo Expense event, marked as high-value when [isHighValue] is true. */
    fun logEvent(events: AnalyticsEvent, properties: MutableMap<AnalyticsProperty, String>, isHighValue: Boolean?)

    fun setUserId(userId: String)

    fun setUserProperty(properties: Pair<UserPropertyKey, String>)

    /** Starts analytics for the app; with an [application], foreground sessions are tracked. */
    fun initialize(context: Context, application: Application?)

    /** Sends the user properties again: permissions and the stored profile. */
    fun updateUserProperties(context: Context)

    fun track(event: AnalyticsEvent) = logEvent(event)

    fun track(event: AnalyticsEvent, properties: JSONObject) = logEvent(event, properties)

    fun track(event: AnalyticsEvent, property: Pair<AnalyticsProperty, String>) = logEvent(event, property)

    fun track(event: AnalyticsEvent, properties: Map<AnalyticsProperty, String>) =
        logEvent(event, properties.toMutableMap())

    fun trackEvent(event: AnalyticsEvent) = logEvent(event)

    fun trackEvent(event: AnalyticsEvent, property: Pair<AnalyticsProperty, String>) = logEvent(event, property)

    fun trackEvent(event: AnalyticsEvent, properties: Map<AnalyticsProperty, String>) =
        logEvent(event, properties.toMutableMap())

    fun trackWithProperty(event: AnalyticsEvent, property: Pair<AnalyticsProperty, String>) =
        logEvent(event, property)

    fun trackWithProperties(event: AnalyticsEvent, properties: Map<AnalyticsProperty, String>) =
        logEvent(event, properties.toMutableMap())

    fun trackProperty(event: AnalyticsEvent, property: Pair<AnalyticsProperty, String>) = logEvent(event, property)

    fun trackProperties(event: AnalyticsEvent, properties: Map<AnalyticsProperty, String>) =
        logEvent(event, properties.toMutableMap())

    fun sendProperties(event: AnalyticsEvent, properties: MutableMap<AnalyticsProperty, String>) =
        logEvent(event, properties)

    fun trackJson(event: AnalyticsEvent) = logEvent(event)

    fun trackJson(event: AnalyticsEvent, properties: JSONObject) = logEvent(event, properties)

    /** A Neo Expense event with no properties, high-value when [value] is true. */
    fun logEventWithValue(event: AnalyticsEvent, value: Boolean) = logEvent(event, mutableMapOf(), value)

    fun logEventWithProperty(eventCta: AnalyticsEvent, eventProperty: Pair<AnalyticsProperty, String>) =
        logEvent(eventCta, eventProperty)

    fun logUserId(userId: String) = setUserId(userId)

    fun init(context: Context, application: Application?) = initialize(context, application)

    fun attach(context: Context) = initialize(context, null)

    fun attach(context: Context, application: Application?) = initialize(context, application)

    fun register(context: Context, application: Application?) = initialize(context, application)

    /** Called once data was refreshed: the user properties are sent again. */
    fun reportError(context: Context) = updateUserProperties(context)

    /**
     * The calls that Java code makes with Kotlin's default-argument shape: a null argument stands
     * for the default, the mask and marker are not used.
     */
    companion object {
        /** The chat SDK's count of an action (a Loggos upload's certificate error): a line of its usage reports. */
        @JvmStatic
        fun trackAction(action: String) = MessagingCore.Default.INSTANCE.report(action)

        /** [Analytics.logEvent] with properties (default: none) and the high-value flag. */
        @JvmStatic
        fun track(
            analytics: Analytics,
            event: AnalyticsEvent,
            properties: MutableMap<AnalyticsProperty, String>?,
            isHighValue: Boolean?,
            mask: Int,
            marker: Any?,
        ) = analytics.logEvent(event, properties ?: mutableMapOf(), isHighValue)

        /** [Analytics.track] with a property or, for null, none. */
        @JvmStatic
        fun `track$default`(
            analytics: Analytics,
            event: AnalyticsEvent,
            property: Pair<AnalyticsProperty, String>?,
            mask: Int,
            marker: Any?,
        ) = property?.let { analytics.track(event, it) } ?: analytics.track(event)
    }

    /** The same default-argument call under the other name Java code uses. */
    object DefaultImpls {
        @JvmStatic
        fun `track$default`(
            analytics: Analytics,
            event: AnalyticsEvent,
            property: Pair<AnalyticsProperty, String>?,
            mask: Int,
            marker: Any?,
        ) = Companion.`track$default`(analytics, event, property, mask, marker)
    }
}
