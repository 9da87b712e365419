// Stand-in for a chat SDK (com.evdedex) type that no file holds, under this tree's name: written from its callers.
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.evdedex.infra.ConversationViewParams;
import com.evdedex.infra.auth.LPAuthenticationParams;
import com.evdedex.infra.auth.LPAuthenticationType;

/**
 * The SDK's session: f starts it for the configured brand and reports through the init callback,
 * g tells whether it runs, d gives the conversation screen, i ends it (logout) and j logs an event.
 */
public class ChatManager {
    public ConversationConfig config;
    public boolean active;

    public void f(Context context, ConversationConfig conversationConfig) {
        this.config = conversationConfig;
        this.active = true;
        InitCallback callback = conversationConfig.properties.getInitCallback();
        if (callback != null) {
            callback.onInitSucceed();
        }
    }

    public boolean g() {
        return active;
    }

    public String getBrandId() {
        return config == null ? null : config.properties.getBrandId();
    }

    /** The conversation screen; none without a session, or for a signed-in chat without its token. */
    public Fragment d(String brandId, LPAuthenticationParams params, ConversationViewParams viewParams) {
        if (!active || params == null || (params.c() == LPAuthenticationType.AUTH && TextUtils.isEmpty(params.e()))) {
            return null;
        }
        MessagingFactory.getInstance().getMessaging().authParams = params;
        return new ConversationFragment();
    }

    /** Logout: the session ends and messaging forgets the conversation. */
    public void i(Context context, ConversationConfig conversationConfig, boolean z, com.evdedex.infra.e_2 options, ConnectionListener listener) {
        active = false;
        this.config = conversationConfig;
        MessagingApi messaging = MessagingFactory.getInstance().getMessaging();
        if (messaging != null) {
            messaging.conversationId = null;
        }
        listener.onSuccess();
    }

    public void j(String event) {
        Logger2.instance.info("EvdeDex", "event: " + event);
    }
}
