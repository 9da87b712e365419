/*
 * Turns an update-result broadcast into a system notification, then records delivery analytics and
 * log events. onReceive reads the intent extras and resolves the trip and body text;
 * showNotification runs only when that body is non-blank. Where a tap leads depends on login state
 * and on which of trip and message id are present, and a later matching case overrides an earlier
 * one. Notification ids come from one counter in the companion object, shared by all receiver
 * instances in the process, and each id serves as both the pending intent's request code and the
 * notify id.
 */
package com.ixrerex.android.gbt.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.ixrerex.android.gbt.data.model.db.GbtLogContent
import com.ixrerex.android.gbt.landing.LandingActivity
import com.ixrerex.android.gbt.prod.R
import com.ixrerex.android.gbt.tabbar.TabBarActivity
import com.ixrerex.android.gbt.trip.TripDetailActivity
import com.ixrerex.android.gbt.updates.MessageDetailActivity
import java.util.Locale
import java.util.concurrent.atomic.AtomicInteger
import unnamed.AnalyticsEvent
import unnamed.AnalyticsProperty
import unnamed.DataManager
import org.koin.core.component.KoinComponent
import unnamed.LogReporter
import unnamed.Analytics
import unnamed.AppEventType
import unnamed.NotificationBitmaps
import unnamed.NotificationPayload
import unnamed.UiResources
import org.koin.core.component.inject

class UpdateWorkerResultReceiver : BroadcastReceiver(), KoinComponent {

    private val settings: DataManager by inject()
    private val logger: LogReporter by inject()
    private val pushTracker: Analytics by inject()

    override fun onReceive(context: Context, intent: Intent) {
        // Analytics is initialized before the action check, so this runs even for broadcasts that
        // are then ignored.
        pushTracker.initialize(context, null)

        // Any other action returns without posting, tracking or logging anything.
        if (intent.action != "com.ixrerex.android.gbt.UPDATE_RESULT")
            return

        // Each missing extra becomes an empty string or an empty array, so the code below never
        // sees null values from the intent.
        val tripId = intent.extras?.getString("TRIP_ID") ?: ""

        val messageId = intent.extras?.getString("MESSAGE_ID") ?: ""
        val message = intent.extras?.getString("MESSAGE") ?: ""

        val title = intent.extras?.getString("TITLE") ?: ""
        val textKey = intent.extras?.getString("TEXT_KEY") ?: ""
        val formatParams = intent.extras?.getStringArray("PARAMS") ?: arrayOf()
        val notificationType = intent.extras?.getString("TYPE") ?: ""

        val trip = settings.findTripById(tripId)
        // A literal message takes priority. Only when it is exactly empty is textKey looked up as
        // a string resource and formatted with the params, e.g. message "" and PARAMS ["Paris"]
        // gives the resource text filled with "Paris".
        val body = textOrDefault(message, textKey, formatParams)

        // A blank body, such as a message of only spaces, skips the notification, the analytics
        // and the log entirely.
        if (!body.isBlank()) {
            showNotification(context, body, title, NotificationPayload(trip, messageId, textKey, notificationType))
        }
    }

    /**
     * message becomes the title and the expanded text, while alternateMessage, taken from the
     * TITLE extra, becomes the content text and the analytics subject line.
     */
    private fun showNotification(context: Context, message: String, alternateMessage: String, payload: NotificationPayload) {
        val trip = payload.trip
        val messageId = payload.messageId
        val cancelIntent = Intent(context, OnNotificationCancelBroadcastReceiver::class.java)
        cancelIntent.action = "com.ixrerex.android.gbt.TRIP_NOTIF_DISMISS"
        // The delete intent reaches OnNotificationCancelBroadcastReceiver when the user dismisses
        // the notification. Every notification shares request code 0 for it.
        val cancelNotifPendingIntent = PendingIntent.getBroadcast(context, 0, cancelIntent, PendingIntent.FLAG_IMMUTABLE)

        // default to open the landingActivity (if not logged in, or alternative solution)
        var pendingActivityIntent = Intent(context, LandingActivity::class.java)
        // isTripRec is only used to choose the hotel-attach analytics event below.
        val isTripRec = payload.textKey == "notification_trip_recommender_available"
        //check if the user is logged
        if (settings.hasLoginSession())
            //if logged, open the tab bar
            pendingActivityIntent = Intent(context, TabBarActivity::class.java)


        var notificationBitmap: Bitmap? = null
        // A logged-in session with a trip that has an id replaces the tab bar target with trip
        // detail. The large icon is decoded only here: the raw resource is looked up from
        // trip.subtitle or "generic_00", with the brand logo drawable passed as the default.
        if (trip != null && settings.hasLoginSession() && trip.id.isNotEmpty()) {
            //display trip detail activity content
            pendingActivityIntent = TripDetailActivity.createIntent(context, trip.id, true)
            notificationBitmap = BitmapFactory.decodeResource(
                    context.resources,
                    UiResources.getResourceId(trip.subtitle ?: "generic_00", "raw", R.drawable.lp_messaging_ui_brand_logo)
            )
        }

        // Checked after the trip branch, so when both a trip and a message id are present, message
        // detail wins.
        if (messageId != null && settings.hasLoginSession() && !messageId.isBlank()) {
            //display message detail activity content
            pendingActivityIntent = MessageDetailActivity.createIntent(context, messageId, true, getChannelLabel(payload.type))
        }

        // The flags are set on whichever intent was chosen last. The stack builder then adds that
        // activity's parent stack beneath it.
        pendingActivityIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        val stackBuilder = TaskStackBuilder.create(context)
        stackBuilder.addNextIntentWithParentStack(pendingActivityIntent)
        // Each notification's id is its pending intent's request code, so a later notification
        // opening the same activity doesn't overwrite the extras of an earlier one's.
        val notificationId = notificationIds.incrementAndGet()
        // Because the request code is unique, FLAG_UPDATE_CURRENT only ever updates this
        // notification's own pending intent.
        val pendingIntent = stackBuilder.getPendingIntent(notificationId, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

        val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        // The builder's channel id must match the channel created below on API 26 and later.
        val mBuilder = NotificationCompat.Builder(context, "amexgbt")
                .setSmallIcon(R.drawable.ic_amex_gbt_status_icon)
                .setColor(ContextCompat.getColor(context, R.color.trueBlue))
                .setContentTitle(message)
                .setAutoCancel(true)
                .setSound(soundUri)
                .setOnlyAlertOnce(true)
                .setLights(Color.BLUE, 1000, 2000)
                .setStyle(NotificationCompat.BigTextStyle().bigText(message))
                .setDeleteIntent(cancelNotifPendingIntent)
                .setContentIntent(pendingIntent)


        // Content text is set only when the TITLE extra is not blank.
        if (alternateMessage.isNotBlank()) {
            mBuilder.setContentText(alternateMessage)
        }

        if (notificationBitmap != null)
            mBuilder.setLargeIcon(NotificationBitmaps.toLargeIcon(notificationBitmap))

        val mNotificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The channel is created on every call. On later calls Android keeps the existing channel
        // and changes only its name and description.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Amex GBT channel
            val mChannel = NotificationChannel("amexgbt",
                    "Amex GBT", NotificationManager.IMPORTANCE_DEFAULT)
            mChannel.lightColor = Color.BLUE
            mChannel.description = "Amex GBT notifications"
            mChannel.enableLights(true)
            mNotificationManager.createNotificationChannel(mChannel)
        }

        // The first notification of a process gets id 1, the next gets 2, and so on, so no
        // notification replaces an earlier one.
        mNotificationManager.notify(notificationId, mBuilder.build())

        // The destination is the first trip item's city, or "" when items or the city is null.
        if (trip != null && isTripRec) {
            pushTracker.trackEvent(AnalyticsEvent.PUSH_DELIVERED,
                    mapOf(
                            AnalyticsProperty.NOTIFICATION_TYPE to "Hotel Attach",
                            AnalyticsProperty.HOTEL_ATTACH_VARIANT to "Generic Chat",
                            AnalyticsProperty.PNR to trip.getFirstBookingReference(),
                            AnalyticsProperty.DESTINATION to (trip.items?.get(0)?.city ?: "")
                    )
            )
        }
        // This log entry is written for any trip, whatever the notification type.
        if (trip != null) logger.log(AppEventType.TRIP_NOTIFICATIONS_DISPLAY_SUCCESS.name, GbtLogContent(AppEventType.TRIP_NOTIFICATIONS_DISPLAY_SUCCESS.description))

        // Types other than "tm" and "ecptc" record no further analytics or log event.
        when (payload.type) {
            "tm" -> trackDelivery("Targeted Messages", alternateMessage, AppEventType.MESSAGE_NOTIFICATIONS_DISPLAY_SUCCESS)
            "ecptc" -> trackDelivery("ECPTC", alternateMessage, AppEventType.ECPTC_NOTIFICATIONS_DISPLAY_SUCCESS)
        }
    }

    /**
     * Sends one PUSH_DELIVERED event with the language tag of the default locale, such as "en-US",
     * then writes the matching log event.
     */
    private fun trackDelivery(type: String, subject: String, eventType: AppEventType) {
        pushTracker.trackEvent(AnalyticsEvent.PUSH_DELIVERED, mapOf(
                AnalyticsProperty.NOTIFICATION_TYPE to type,
                AnalyticsProperty.SUBJECT_LINE to subject,
                AnalyticsProperty.LANGUAGE to Locale.getDefault().toLanguageTag()
        ))
        logger.log(eventType.name, GbtLogContent(eventType.description))
    }

    private fun textOrDefault(text: String, textKey: String, paramsArray: Array<String>): String {
        // R.string.undefined_label is passed as the default resource id for when textKey is not a
        // known string name.
        return if (text.isEmpty()) getFormattedString(UiResources.getResourceId(textKey, "string", R.string.undefined_label), paramsArray) else text
    }

    private fun getFormattedString(textResourceId: Int, paramsArray: Array<String>): String {
        // The params array is spread as varargs for the format arguments.
        val res: String = UiResources.getFormattedString(textResourceId, *paramsArray)
        return if (res.isEmpty()) {
            ""
        } else res
    }

    private fun getChannelLabel(type: String?): String {
        // Uses the same labels as the trackDelivery calls. Any other type, or null, gives "".
        val channelLabel = if (type == "tm") "Targeted Messages"
        else if (type == "ecptc") "ECPTC"
        else ""
        return channelLabel
    }

    companion object {
        /**
         * Starts at 0, so incrementAndGet hands out 1 first, and the count restarts when the
         * process restarts.
         */
        private val notificationIds = AtomicInteger(0)
    }
}
