// Stand-in for a chat SDK (com.evdedex) type that no file holds, under this tree's name: written from its callers.
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.evdedex.infra.model.PushMessage;

/** Shows a chat push message as a notification in the SDK's channel. */
public class PushNotificationManager {
    public static final PushNotificationManager instance = new PushNotificationManager();
    public static final String CHANNEL_ID = "evdedex_chat";

    /** Posts nothing when the app shows the message itself (showNotification false). */
    public void showNotification(Context context, String brandId, PushMessage pushMessage, boolean showNotification, int iconRes) {
        if (!showNotification) {
            return;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Chat", NotificationManager.IMPORTANCE_DEFAULT));
        }
        manager.notify(brandId == null ? 0 : brandId.hashCode(), new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(iconRes)
                .setContentText(pushMessage.getMessage())
                .setAutoCancel(true)
                .build());
    }
}
