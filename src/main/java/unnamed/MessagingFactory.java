// Stand-in for a chat SDK (com.evdedex) type that no file holds, under this tree's name: written from its callers.
package unnamed;

import android.content.Context;

/** Holds the SDK's messaging for the brand it was configured with. */
public class MessagingFactory {
    private static final MessagingFactory instance = new MessagingFactory();
    private MessagingApi messaging;

    public static MessagingFactory getInstance() {
        return instance;
    }

    /** Configures messaging for a brand; a new brand gets a new messaging, the same one keeps it. */
    public synchronized void init(Context context, String brandId, String appId) {
        com.evdedex.infra.Infra.instance.applicationContext = context.getApplicationContext();
        if (messaging == null || !String.valueOf(brandId).equals(messaging.brandId)) {
            messaging = new MessagingApi(brandId, appId);
        }
    }

    public synchronized MessagingApi getMessaging() {
        return messaging;
    }
}
