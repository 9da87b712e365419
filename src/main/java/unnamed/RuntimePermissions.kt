package unnamed

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.ixrerex.android.gbt.AmexGbtApplication
import com.ixrerex.android.gbt.prod.R
import java.util.concurrent.atomic.AtomicInteger

/**
 * The notifications the app posts from its workers (the trip survey): whether the user lets the
 * app post them, and posting one on the app's "amexgbt" channel.
 */
object RuntimePermissions {

    private val notificationIds = AtomicInteger(1000)

    /** Whether the app may post notifications: on Android 13 and later, the runtime permission. */
    fun isAllowed(): Boolean {
        val context = AmexGbtApplication.appContext ?: return false
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
            ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) ==
            PackageManager.PERMISSION_GRANTED
    }

    /** Posts [title] and [message]; a tap starts [intent], dismissing sends [deleteIntent]. */
    fun showNotification(
        context: Context,
        title: String,
        message: String,
        intent: Intent,
        deleteIntent: PendingIntent
    ) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // The notification's id is its request code: an earlier survey's notification keeps its own page.
        val id = notificationIds.incrementAndGet()
        val contentIntent = PendingIntent.getActivity(
            context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                NotificationChannel("amexgbt", "Amex GBT", NotificationManager.IMPORTANCE_DEFAULT)
            )
        }
        val notification = NotificationCompat.Builder(context, "amexgbt")
            .setSmallIcon(R.drawable.ic_amex_gbt_status_icon)
            .setContentTitle(title)
            .setContentText(message)
            .setStyle(NotificationCompat.BigTextStyle().bigText(message))
            .setAutoCancel(true)
            .setContentIntent(contentIntent)
            .setDeleteIntent(deleteIntent)
            .build()
        manager.notify(id, notification)
    }
}
