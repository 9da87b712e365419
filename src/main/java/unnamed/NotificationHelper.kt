/*
 * Posts chat-message notifications on a channel the caller names. Each post takes a fresh id from
 * one shared counter, so posts within a process don't replace each other. showNotification ensures
 * the channel exists on Android O and later. It wraps the tap intent in an immutable PendingIntent
 * keyed by that id, then posts an auto-cancelling big-text notification.
 */
package unnamed

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.ixrerex.android.gbt.AmexGbtApplication
import com.ixrerex.android.gbt.prod.R
import java.util.concurrent.atomic.AtomicInteger

/** The notifications the push service posts itself (chat messages), on the app's channel. */
object NotificationHelper {

    /**
     * The counter is incremented before use, so the first id is 2001. AtomicInteger keeps ids
     * distinct when posts come from several threads.
     */
    private val notificationIds = AtomicInteger(2000)

    fun getDefaultChannelId(): String = "amexgbt"

    /** Whether the user lets the app post notifications. */
    fun areNotificationsEnabled(): Boolean =
        NotificationManagerCompat.from(AmexGbtApplication.appContext).areNotificationsEnabled()

    /** Posts [text]; a tap starts [intent], dismissing sends [deleteIntent] when given. */
    fun showNotification(context: Context, channelId: String, text: String, intent: Intent, deleteIntent: PendingIntent?) {
        // Needed because the intent may be started from a context that is not an activity, such as
        // a service.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val notificationId = notificationIds.incrementAndGet()
        // Using the notification id as the request code keeps each PendingIntent separate. With
        // one shared code, FLAG_UPDATE_CURRENT would overwrite the extras of earlier
        // notifications.
        val contentIntent = PendingIntent.getActivity(
            context, notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Channels exist only from Android O. Creating one that already exists does no harm, so
        // this runs on every post.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(NotificationChannel(channelId, "Amex GBT", NotificationManager.IMPORTANCE_DEFAULT))
        }
        val builder = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(R.drawable.ic_amex_gbt_status_icon)
            .setContentTitle(text)
            .setStyle(NotificationCompat.BigTextStyle().bigText(text))
            .setAutoCancel(true)
            .setContentIntent(contentIntent)
        // When no deleteIntent is given, dismissing the notification sends nothing.
        deleteIntent?.let { builder.setDeleteIntent(it) }
        manager.notify(notificationId, builder.build())
    }
}
