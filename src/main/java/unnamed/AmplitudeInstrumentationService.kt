/*
 * Sends analytics events and user properties to the Amplitude SDK singleton, with event logging,
 * setUserId and initialize gated on the repository reporting completed setup and a non-empty API
 * key. Each logEvent variant and logHighValueEvent first records the event name and time on the
 * crash reporter, then turns AnalyticsProperty keys into their string values and builds a
 * JSONObject for the SDK. initialize should run first: it generates and stores a random device id
 * when none exists, configures the SDK and pushes user properties. updateUserProperties gathers
 * permission flags and profile fields inside launchOnIo and reports missing profile fields through
 * the LogReporter.
 */
package unnamed

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.amplitude.api.Amplitude
import com.google.gson.Gson
import java.time.LocalDateTime
import java.util.UUID
import org.json.JSONObject
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class AmplitudeInstrumentationService : Analytics, KoinComponent {
    private val amplitude = Amplitude.getInstance()
    private val apiKey = "AMPLITUDE_API_KEY_PLACEHOLDER"

    private val repository: DataManager by inject()

    private val settings: UserPreferences by inject()

    private val preferences: LogReporter by inject()

    /**
     * Backed by the stored deviceId; while it is null, initialize stores a random UUID there.
     */
    val userId: String? get() = settings.deviceId

    val userEmail: String? get() = settings.externalId

    override fun logEvent(events: AnalyticsEvent) {
        if (repository.hasCompletedSetup() && apiKey.isNotEmpty()) {
            logLastUiAction(events)
            amplitude.logEvent(events.value)
        }
    }

    override fun logEvent(events: AnalyticsEvent, properties: JSONObject) {
        if (repository.hasCompletedSetup() && apiKey.isNotEmpty()) {
            logLastUiAction(events)
            amplitude.logEvent(events.value, properties)
        }
    }

    override fun logEvent(events: AnalyticsEvent, properties: MutableMap<AnalyticsProperty, String>) {
        if (repository.hasCompletedSetup() && apiKey.isNotEmpty()) {
            logLastUiAction(events)
            // Keys become their string values before Gson serializes the map and JSONObject
            // reparses it; if two AnalyticsProperty keys share a value, toMap keeps the later one.
            val mapTyped = properties.map { it.key.value to it.value }.toMap()
            val orderJson = Gson().toJson(mapTyped)
            val jsonObject = JSONObject(orderJson)
            amplitude.logEvent(events.value, jsonObject)
        }
    }

    override fun logHighValueEvent(events: AnalyticsEvent, properties: MutableMap<AnalyticsProperty, String>) {
        if (repository.hasCompletedSetup() && apiKey.isNotEmpty()) {
            logLastUiAction(events)
            // Writes into the caller's map, so the flag stays there if the map is reused.
            properties[AnalyticsProperty.HIGH_VALUE_INTERACTION] = "Yes"
            val mapTyped = properties.map { it.key.value to it.value }.toMap()
            val orderJson = Gson().toJson(mapTyped)
            val jsonObject = JSONObject(orderJson)
            amplitude.logEvent(events.value, jsonObject)
        }
    }

    override fun logEvent(events: AnalyticsEvent, properties: Pair<AnalyticsProperty, String>) {
        if (repository.hasCompletedSetup() && apiKey.isNotEmpty()) {
            logLastUiAction(events)
            val jsonObject = JSONObject(mapOf(properties.first.value to properties.second))
            amplitude.logEvent(events.value, jsonObject)
        }
    }

    override fun logEvent(events: AnalyticsEvent, properties: MutableMap<AnalyticsProperty, String>, isHighValue: Boolean?) {
        if (repository.hasCompletedSetup() && apiKey.isNotEmpty()) {
            logLastUiAction(events)
            // Only an explicit true adds the high-value flag; null and false do not. INTEGRATION
            // is set on every call, overwriting any existing value, and both writes land in the
            // caller's map.
            if (isHighValue == true) {
                properties[AnalyticsProperty.HIGH_VALUE_INTERACTION] = "Yes"
            }
            properties[AnalyticsProperty.INTEGRATION] = "Neo Expense"
            val mapTyped = properties.map { it.key.value to it.value }.toMap()
            val orderJson = Gson().toJson(mapTyped)
            val jsonObject = JSONObject(orderJson)
            amplitude.logEvent(events.value, jsonObject)
        }
    }

    public override fun setUserId(userId: String) {
        if (repository.hasCompletedSetup() && apiKey.isNotEmpty()) {
            // Blank ids are skipped, leaving the SDK's current user id untouched.
            if (userId.isNotBlank()) {
                amplitude.setUserId(userId)
            }
        }
    }

    override fun setUserProperty(properties: Pair<UserPropertyKey, String>) {
        // Not gated on setup or the API key, so it calls the SDK even before initialize.
        val jsonObject = JSONObject(mapOf(properties.first.value to properties.second))
        amplitude.setUserProperties(jsonObject)
    }

    override fun initialize(context: Context, application: Application?) {
        if (repository.hasCompletedSetup() && apiKey.isNotEmpty()) {
            // The id must be stored before setDeviceId reads it back through userId below; the SDK
            // is initialized before any tracking option is set, and foreground session tracking is
            // enabled only when an Application is passed.
            if (userId == null) setUserIdInternal(UUID.randomUUID().toString())
            amplitude.initialize(context, apiKey)
            if (application != null) amplitude.enableForegroundTracking(application).trackSessionEvents(true)
            amplitude.enableLocationListening()
            amplitude.setDeviceId(userId)
            // userEmail, read from the stored externalId, becomes the SDK user id only when
            // non-blank.
            if (!userEmail.isNullOrBlank()) {
                amplitude.setUserId(userEmail)
            }
            updateUserProperties(context)
        }
    }

    override fun updateUserProperties(context: Context) {
        launchOnIo {
            // Permission checks are reduced to booleans; profile fields are added only when
            // non-null, each plus returning a new map that replaces the var.
            var newRelicProperties: Map<String, Any> = mapOf(
                "ACCESS_FINE_LOCATION" to
                    (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED),
                UserPropertyKey.NOTIFICATIONS_ENABLED.value to LocationPermissions.isGranted(),
                "CAMERA" to (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED),
                "USE_FINGERPRINT" to (ContextCompat.checkSelfPermission(context, Manifest.permission.USE_FINGERPRINT) == PackageManager.PERMISSION_GRANTED),
            )
            val profile = repository.getProfile()
            if (profile != null) {
                if (profile.description != null) {
                    val profileEmail = UserPropertyKey.USER_PROFILE_EMAIL_ADDRESS.value to profile.description!!
                    newRelicProperties = newRelicProperties.plus(profileEmail)
                }
                if (profile.bookingId != null) {
                    val profilePhone = UserPropertyKey.AGENT_PHONE_NUMBER.value to profile.bookingId!!
                    newRelicProperties = newRelicProperties.plus(profilePhone)
                }
                if (profile.imageUrl != null) {
                    val imageUrl = UserPropertyKey.CHAT_SKILL_GROUP.value to profile.imageUrl!!
                    newRelicProperties = newRelicProperties.plus(imageUrl)
                }
                val items = profile.items
                // Each value joins the items' fields with the default comma-space separator, so
                // capIds A and B give "A, B" and an empty list gives an empty string.
                if (items != null) {
                    newRelicProperties = newRelicProperties.plus(
                        UserPropertyKey.CAP_ID.value to items.map { it.capId }.joinToString(),
                    )
                    newRelicProperties = newRelicProperties.plus(
                        UserPropertyKey.CLIENT_ID.value to items.map { it.clientId }.joinToString(),
                    )
                    newRelicProperties = newRelicProperties.plus(
                        UserPropertyKey.COUNTRY_OF_EMPLOYMENT.value to items.map { it.countryOfEmployment }.joinToString(),
                    )
                }
                if (!profile.describeBookings().isNullOrBlank()) {
                    newRelicProperties = newRelicProperties.plus(
                        UserPropertyKey.SELF_SERVICE_BOOKING.value to profile.describeBookings()!!,
                    )
                }
                // A blank or null description counts as a missing email, and a null or empty items
                // list as missing companies.
                sendMissingFieldAnalytics(
                    missingEmail = profile.description.isNullOrBlank(),
                    missingCompanies = profile.items.isNullOrEmpty(),
                )
            }
            ErrorLogger.log(newRelicProperties.toString())
            amplitude.setUserProperties(JSONObject(newRelicProperties))
        }
    }

    /**
     * At most one event is logged per call; a missing email takes precedence, so missing companies
     * is reported only when the email is present.
     */
    fun sendMissingFieldAnalytics(missingEmail: Boolean, missingCompanies: Boolean) {
        if (missingEmail) {
            EventLogger.log(preferences, AppEventType.ANALYTICS_MISSING_EMAIL)
        } else if (missingCompanies) {
            EventLogger.log(preferences, AppEventType.ANALYTICS_MISSING_COMPANIES)
        }
    }

    /**
     * Stores the event name and current local time as crash-reporter custom keys; nothing is
     * recorded when getInstance returns null.
     */
    fun logLastUiAction(events: AnalyticsEvent) {
        if ("release".equals("release", ignoreCase = true)) {
            val crashReporter: CrashReporter? = CrashReporter.getInstance()
            crashReporter?.setCustomKey("last_UI_action", events.value)
            crashReporter?.setCustomKey("last_UI_approx_time", LocalDateTime.now().toString())
        }
    }

    private fun setUserIdInternal(userId: String) {
        settings.deviceId = userId
    }
}
