// Stand-in for a chat SDK (com.evdedex) type that no file holds, under this tree's name: written from its callers.
package unnamed;

import android.content.ContentValues;
import android.os.Handler;
import android.os.Looper;

import com.evdedex.api.sdk.LPConversationData;
import com.evdedex.infra.ResultCallback;
import com.evdedex.infra.auth.LPAuthenticationParams;
import com.evdedex.messaging.model.AmsMessageStore;

import java.util.UUID;

/**
 * The SDK's messaging for one brand: the open conversation, its priority, the app's callback and
 * the user's profile. The SDK keeps these with its chat servers; this stand-in keeps them in memory
 * and the messages in the SDK's own store (the core's AmsMessageStore).
 */
public class MessagingApi {
    public static final long SERVER_ANSWER_MS = 300;
    public final String brandId;
    public final String appId;
    public final ClockRequestHolder core = new ClockRequestHolder();
    public CallbackListener callback;
    public ConsumerProfile profile;
    public LPAuthenticationParams authParams;
    public String pushToken;
    public String conversationId;
    public boolean urgent;

    public MessagingApi(String brandId, String appId) {
        this.brandId = brandId;
        this.appId = appId;
    }

    public AmsMessageStore getStore() {
        return core.messages;
    }

    /** The open conversation's id (its one dialog has the same id); opens one when there is none. */
    public synchronized String openConversation() {
        if (conversationId == null) {
            conversationId = UUID.randomUUID().toString();
            ContentValues dialog = new ContentValues();
            dialog.put("dialog_id", conversationId);
            dialog.put("conversation_id", conversationId);
            dialog.put("brand_id", brandId);
            dialog.put("target_id", brandId);
            dialog.put("state", DialogState.OPEN.ordinal());
            core.amsDialogs.getDatabase().insert(dialog);
            urgent = false;
        }
        return conversationId;
    }

    /** Answers on the main thread after a server round trip (SERVER_ANSWER_MS), as the SDK does. */
    public void checkForUrgentConversation(String brandId, ResultCallback<Boolean, Exception> callback) {
        boolean answer = conversationId != null && urgent;
        new Handler(Looper.getMainLooper()).postDelayed(() -> callback.onSuccess(answer), SERVER_ANSWER_MS);
    }

    public void markConversationAsUrgent(String brandId, String targetId) {
        urgent = true;
        if (callback != null) {
            callback.onMarkUrgent();
        }
    }

    public void markConversationAsNormal(String brandId, String targetId) {
        urgent = false;
        if (callback != null) {
            callback.onUnmarkUrgent();
        }
    }

    /** Closes the open conversation; a new message opens a new one. */
    public void resolveConversation() {
        String resolved;
        synchronized (this) {
            resolved = conversationId;
            if (resolved != null) {
                ContentValues closed = new ContentValues();
                closed.put("state", DialogState.CLOSE.ordinal());
                core.amsDialogs.getDatabase().update(closed, "dialog_id = ?", new String[]{resolved});
            }
            conversationId = null;
            urgent = false;
        }
        if (resolved != null && callback != null) {
            callback.onConversationResolved(new LPConversationData(resolved, "CONSUMER"));
        }
    }

    public void reconnect(String brandId, LPAuthenticationParams params) {
        authParams = params;
        if (callback != null) {
            callback.onConnected();
        }
    }

    public void registerPushNotifications(String brandId, String appId, String token, com.evdedex.infra.d_2 pushType, LPAuthenticationParams params, ResultCallback<Void, Exception> callback) {
        pushToken = token;
        if (callback != null) {
            callback.onSuccess(null);
        }
    }

    public void setCallback(CallbackListener callback) {
        this.callback = callback;
    }

    public void setUserProfile(String brandId, ConsumerProfile profile) {
        this.profile = profile;
    }
}
