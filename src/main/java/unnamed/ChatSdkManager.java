/*
 * Keeps one process-wide instance that owns a single ChatManager and forwards init, session
 * checks, conversation start, fragment creation and events to it. Only init and startConversation
 * create the manager on demand. createFragment and sendEvent use the field directly, so one of
 * those two must have run first. isSessionActive reports false while no manager exists.
 */
package unnamed;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.evdedex.infra.ConversationViewParams;
import com.evdedex.infra.auth.LPAuthenticationParams;

public class ChatSdkManager {
    public static ChatSdkManager instance;
    public ChatManager manager;

    /**
     * The first check skips the lock once the instance exists. The second check, inside the lock,
     * stops a thread that waited on it from creating another instance.
     */
    public static ChatSdkManager getInstance() {
        if (instance == null) {
            synchronized (ChatSdkManager.class) {
                if (instance == null) {
                    instance = new ChatSdkManager();
                }
            }
        }
        return instance;
    }

    /**
     * Creates the manager only on first use, so init and startConversation work on the same
     * ChatManager.
     */
    public final void ensureManager() {
        if (this.manager == null) {
            this.manager = new ChatManager();
        }
    }

    public ChatManager getManager() {
        return this.manager;
    }

    public synchronized void init(Context context, ConversationConfig conversationConfig) {
        ensureManager();
        this.manager.f(context, conversationConfig);
    }

    /**
     * Reads the field once and returns false when no manager was ever created, without creating
     * one.
     */
    public boolean isSessionActive() {
        ChatManager chatManager = this.manager;
        return chatManager != null && chatManager.g();
    }

    public void startConversation(Context context, ConversationConfig conversationConfig, boolean enabled, com.evdedex.infra.e_2 callback, ConnectionListener connectionListener) {
        ensureManager();
        this.manager.i(context, conversationConfig, enabled, callback, connectionListener);
    }

    public Fragment createFragment(String id, LPAuthenticationParams lPAuthenticationParams, ConversationViewParams conversationViewParams) {
        return this.manager.d(id, lPAuthenticationParams, conversationViewParams);
    }

    public void sendEvent(String event) {
        this.manager.j(event);
    }
}
