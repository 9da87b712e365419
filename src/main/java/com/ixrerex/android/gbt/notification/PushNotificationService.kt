/*
 * Receives Firebase Cloud Messaging pushes and token refreshes, and turns them into data syncs,
 * notifications and background work. A push that carries a "gbt" entry first forces a blocking
 * sync and refresh through the repository. Then, if the user is logged in and notifications are
 * enabled, its JSON is parsed and a TripsUpdateWorker or MessagesUpdateWorker is queued with the
 * push's text fields. Other pushes go to EvdeDex, which may produce a notification that opens
 * LoadingActivity. Two broadcast receivers are tied to the lifetime of each service instance: they
 * are registered in onCreate and unregistered in onDestroy.
 */
package com.ixrerex.android.gbt.notification

import android.content.Intent
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.evdedex.messaging.sdk.api.EvdeDex
import com.ixrerex.android.gbt.data.model.db.GbtLogContent
import com.ixrerex.android.gbt.loading.LoadingActivity
import com.ixrerex.android.gbt.receiver.SurveySchedulerReceiver
import com.ixrerex.android.gbt.workers.MessagesUpdateWorker
import com.ixrerex.android.gbt.workers.TripsUpdateWorker
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.koin.android.ext.android.inject
import timber.log.Timber
import unnamed.AppEventType as GbtLogEvent
import unnamed.LogReporter as GbtLogger
import unnamed.DataManager as GbtRepository
import unnamed.NotificationHelper
import unnamed.SyncType
import java.util.ArrayList
import java.util.Locale

class PushNotificationService : FirebaseMessagingService() {
    /**
     * Both are resolved lazily from Koin on first use, so the Koin container must be started
     * before the first message or token reaches this service.
     */
    private val repository: GbtRepository by inject()
    private val analytics: GbtLogger by inject()

    /**
     * Each service instance creates its own receivers, so the instance registered in onCreate is
     * the same one unregistered in onDestroy.
     */
    val surveyReceiver = SurveySchedulerReceiver()
    val dismissReceiver = OnNotificationCancelBroadcastReceiver()

    /**
     * Shared by both kinds of work request, so queued trip and message updates wait until a
     * connected network is available.
     */
    private val workConstraints =
        Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()

    override fun onCreate() {
        super.onCreate()
        registerReceivers()
    }

    override fun onDestroy() {
        super.onDestroy()
        // unregisterReceiver throws if a receiver is not registered; the catch logs that case, but
        // a failure on the dismiss receiver also skips unregistering the survey receiver.
        try {
            unregisterReceiver(dismissReceiver)
            unregisterReceiver(surveyReceiver)
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Timber.d("From: ${remoteMessage.from}")

        // Check if message contains a notification payload.
        remoteMessage.notification?.let {
            Timber.d("Message Notification Body: ${it.body}")
        }

        if (remoteMessage.data.isNotEmpty()) {
            Timber.d("Message data payload: %s", remoteMessage.data)
        }

        val payLoad = remoteMessage.data
        // The "gbt" key picks the app's own pipeline; every other push, including EvdeDex's, takes
        // the else branch.
        if (payLoad.containsKey("gbt")) {
            GbtLogEvent.TRIPS_NOTIFICATIONS_RECEIVED.let {
                analytics.logInfo(it.name, GbtLogContent(it.getLogMessage()))
            }
            // runBlocking holds the messaging callback thread until the forced sync and the
            // refresh finish, so handleGbtPayload then reads the stored trips and hidden trips
            // after the sync.
            runBlocking {
                repository.syncData(SyncType.PUSH, forceUpdate = true, nukeAll = true)
                repository.refreshData()
            }

            // Exceptions from the payload handling, including a malformed "params" array, are
            // logged here so that one bad push does not escape onMessageReceived.
            try {
                if (repository.isUserLoggedIn() && NotificationHelper.areNotificationsEnabled()) {
                    handleGbtPayload(payLoad)
                }
            } catch (e: Exception) {
                Timber.e(e)
            }
        } else if (repository.isUserLoggedIn() && NotificationHelper.areNotificationsEnabled()) {
            GbtLogEvent.EVDEDEX_NOTIFICATION_RECEIVED.let {
                analytics.logInfo(it.name, GbtLogContent(it.getLogMessage()))
            }
            showEvdeDexMessage(remoteMessage.data)
        }
    }

    override fun onNewToken(token: String) {
        Timber.d("Refreshed token: $token")
        GbtLogEvent.NOTIFICATION_TOKEN_CREATED.let {
            analytics.logInfo(it.name, GbtLogContent(it.getLogMessage()))
        }
        sendRegistrationToServer(token)
    }

    fun showEvdeDexMessage(data: Map<String, String>) {
        val profile = repository.getProfile()
        // The profile description is null when no profile is stored; a null return means EvdeDex
        // produced nothing to display.
        val message =
            EvdeDex.handlePushMessage(
                this,
                data,
                profile?.getDescription(),
                false
            )

        // A notification is shown only when EvdeDex returns a message that has non-null text.
        message?.let {
            // Tapping the notification starts LoadingActivity with this action set on the intent.
            val notificationIntent = Intent(this, LoadingActivity::class.java)
            notificationIntent.action = "OPEN_MESSENGER"

            it.message?.let { id ->
                NotificationHelper.showNotification(
                    this,
                    NotificationHelper.getDefaultChannelId(),
                    id,
                    notificationIntent,
                    null
                )
                GbtLogEvent.EVDEDEX_NOTIFICATIONS_DISPLAY_SUCCESS.let { event ->
                    analytics.logInfo(event.name, GbtLogContent(event.getLogMessage()))
                }
            }
        }
    }

    private fun handleGbtPayload(remoteData: Map<String, String>) {
        // These text fields are optional; any of them may be null and is passed on to the worker
        // as is.
        val message = remoteData["message"]
        val title = remoteData["title"]
        val textKey = remoteData["textKey"]
        // This array is parsed before the try below, so a JSONException here goes to the catch in
        // onMessageReceived and does not produce the processing-error event.
        val params =
            if (remoteData.containsKey("params")) JSONArray(remoteData["params"]) else null

        // The push is ignored when it has no message, title, textKey or params, because there
        // would be nothing for a worker to show.
        if (arrayOf(message, title, textKey, params).all { it == null })
            return

        try {
            val payload = remoteData["gbt"] ?: ""
            val json = JSONObject(payload)
            // getString throws JSONException when "type" or "objectId" is missing; that is logged
            // below as a processing error.
            val type = json.getString("type")
            val objectId = json.getString("objectId")
            val paramsList = ArrayList<String>()
            params?.let { array ->
                (0 until array.length()).forEach {
                    paramsList.add(array.getString(it))
                }
            }

            Timber.d("Object to be fetched : $objectId")

            // Type matching ignores case. For example, "Segment" takes the trip path, and "TM"
            // logs the targeted-message event and reaches the worker as "tm". Any other type is
            // dropped with no log.
            when {
                arrayOf("trip", "segment").any { type.equals(it, ignoreCase = true) } -> {
                    handleTripNotification(objectId, message, textKey, paramsList)
                }
                arrayOf("ecptc", "tm").any { type.equals(it, ignoreCase = true) } -> {
                    when (type.lowercase(Locale.getDefault())) {
                        "tm" -> {
                            GbtLogEvent.TARGETED_MESSAGE_NOTIFICATIONS_RECEIVED.let {
                                analytics.logInfo(it.name, GbtLogContent(it.getLogMessage()))
                            }
                        }
                        "ecptc" -> {
                            GbtLogEvent.ECPTC_NOTIFICATIONS_RECEIVED.let {
                                analytics.logInfo(it.name, GbtLogContent(it.getLogMessage()))
                            }
                        }
                    }
                    dispatchMessageUpdate(
                        objectId,
                        message,
                        title,
                        textKey,
                        paramsList,
                        type.lowercase(
                            Locale.getDefault()
                        )
                    )
                }
            }
        } catch (e: JSONException) {
            Timber.w(e)
            GbtLogEvent.TRIP_NOTIFICATIONS_PROCESSING_ERROR.let {
                analytics.logError(it.name, GbtLogContent(it.getLogMessage() + " : " + e))
            }
        }
    }

    private fun handleTripNotification(
        tripId: String,
        message: String?,
        textKey: String?,
        params: List<String>?
    ) {
        // This blocks the calling thread while the trip and the hidden-trip list are read from the
        // repository.
        runBlocking {
            GbtLogEvent.TRIP_NOTIFICATIONS_PROCESSING.let {
                analytics.logInfo(it.name, GbtLogContent(it.getLogMessage()))
            }

            val trip = repository.getTrip(tripId)
            val tripIds = repository.getHiddenTrips().map { it.getTripId() }

            // This is true only when the stored trip's id is among the hidden trips' ids. The
            // value is passed to the worker as TRIP_HIDDEN.
            val isNewTrip = tripIds.contains(trip?.id)

            enqueueTripsUpdate(
                isNewTrip,
                tripId,
                message,
                textKey,
                params ?: emptyList()
            )
        }
    }

    /**
     * Queues one independent one-time request per push. A null message or textKey is stored as a
     * null Data entry, and an empty params list becomes an empty array.
     */
    private fun enqueueTripsUpdate(
        isTripHidden: Boolean,
        id: String,
        message: String?,
        textKey: String?,
        params: List<String>
    ) {
        // The "APP_WORKER" tag groups these requests with the message updates, so WorkManager can
        // query or cancel them together.
        val workRequest = OneTimeWorkRequest.Builder(TripsUpdateWorker::class.java)
            .addTag("APP_WORKER")
            .setInputData(
                Data.Builder()
                    .putBoolean("TRIP_HIDDEN", isTripHidden)
                    .putString("TRIP_ID", id)
                    .putString("MESSAGE", message)
                    .putString("TEXT_KEY", textKey)
                    .putStringArray("PARAMS", params.toTypedArray())
                    .putBoolean("SEND_BROADCAST", true)
                    .build()
            )
            .setConstraints(workConstraints)
            .build()

        WorkManager.getInstance(this).enqueue(workRequest)
    }

    private fun dispatchMessageUpdate(
        id: String,
        message: String?,
        title: String?,
        textKey: String?,
        params: List<String>?,
        type: String
    ) {
        // A null params list is turned into an empty list here, so the worker always receives a
        // PARAMS array.
        enqueueMessagesUpdate(id, message, title, textKey, params ?: emptyList(), type)
    }

    private fun enqueueMessagesUpdate(
        id: String,
        message: String?,
        title: String?,
        textKey: String?,
        params: List<String>,
        type: String
    ) {
        // Carries the lowercased type ("tm" or "ecptc") along with the text fields, so the worker
        // gets the same key set whatever the push type.
        val workRequest = OneTimeWorkRequest.Builder(MessagesUpdateWorker::class.java)
            .addTag("APP_WORKER")
            .setInputData(
                Data.Builder()
                    .putString("MESSAGE_ID", id)
                    .putString("MESSAGE", message)
                    .putString("TITLE", title)
                    .putString("TEXT_KEY", textKey)
                    .putStringArray("PARAMS", params.toTypedArray())
                    .putString("TYPE", type)
                    .build()
            )
            .setConstraints(workConstraints)
            .build()

        WorkManager.getInstance(this).enqueue(workRequest)
    }

    /**
     * Stores the FCM token through the repository.
     *
     * @param token The new token.
     */
    private fun sendRegistrationToServer(token: String?) {
        Timber.d(token)

        // The repository save is awaited before the callback returns. A null token skips the save,
        // while onNewToken always passes a non-null token.
        runBlocking {
            token?.let { repository.saveFcmToken(it) }
        }
    }


    /**
     * The dismiss and survey actions are routed to their own receivers. These receivers live only
     * as long as this service instance and are unregistered in onDestroy; they take the app's own
     * broadcasts only (Android 14 asks every receiver registered at run time). The workers' update
     * results go to the manifest's UpdateWorkerResultReceiver, named in their broadcast, so they
     * are posted after this service has stopped too.
     */
    private fun registerReceivers() {
        // Both dismiss actions share one receiver, while the survey action has a separate filter
        // and receiver.
        val dismissFilter = IntentFilter()
        dismissFilter.addAction("com.ixrerex.android.gbt.TRIP_NOTIF_DISMISS")
        dismissFilter.addAction("com.ixrerex.android.gbt.SURVEY_NOTIF_DISMISS")
        val surveyFilter = IntentFilter()
        surveyFilter.addAction("com.ixrerex.android.gbt.SURVEY_NOTIFICATION")

        // ContextCompat applies the not-exported flag on API levels that support it, so these
        // actions can only arrive from the app's own broadcasts there.
        ContextCompat.registerReceiver(this, dismissReceiver, dismissFilter, ContextCompat.RECEIVER_NOT_EXPORTED)
        ContextCompat.registerReceiver(this, surveyReceiver, surveyFilter, ContextCompat.RECEIVER_NOT_EXPORTED)
    }
}
