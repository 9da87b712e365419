// Stand-in for a chat SDK (com.evdedex) type that no file holds, under this tree's name: written from its callers.
package unnamed;

import com.evdedex.api.sdk.LPConversationData;
import com.evdedex.api.sdk.PermissionType;
import com.evdedex.messaging.model.AgentData;

/** The SDK callbacks the chat screen does not act on: each is logged. */
public class ConversationDelegate {
    /**
     * Every callback ends here; the event label fills the first %s and the value the second, e.g.
     * onConnected logs "Chat connected: true".
     */
    private static void log(String event, Object value) {
        ErrorLogger.log("Chat %s: %s", event, value);
    }

    /**
     * A null data logs null instead of throwing on the field read.
     */
    public void onConversationInfo(LPConversationData data) {
        log("conversation", data == null ? null : data.conversationId);
    }

    public void onAgentInfo(AgentData agent) {
        log("agent", agent == null ? null : agent.nickName);
    }

    /**
     * String.valueOf turns a null event into the label "null" rather than throwing.
     */
    public void onEvent(ChatEvent event, String text) {
        log(String.valueOf(event), text);
    }

    public void onClosed() {
        log("closed", true);
    }

    public void onInitialized() {
        log("initialized", true);
    }

    public void onReady() {
        log("ready", true);
    }

    public void onSdkEvent(PermissionType type) {
        log("permission", type);
    }

    /**
     * Logs only whether a token arrived, never the token itself.
     */
    public void onTokenUpdate(String token) {
        log("token updated", token != null);
    }

    /**
     * The type is joined into the label, so the value slot carries only the denied flag.
     */
    public void onSdkError(PermissionType type, boolean denied) {
        log("permission error " + type, denied);
    }

    public void onAgentUpdate(AgentData agent) {
        // As in onAgentInfo, a null agent logs null.
        log("agent update", agent == null ? null : agent.nickName);
    }

    public void onRetryRequired() {
        log("retry required", true);
    }

    public void onConnected() {
        log("connected", true);
    }

    public void onReconnecting() {
        log("reconnecting", true);
    }

    public void onSessionEnded() {
        log("session ended", true);
    }

    public void onTypingChanged(boolean typing) {
        log("agent typing", typing);
    }

    public void onHistoryLoaded(boolean hasMore) {
        log("history loaded", hasMore);
    }

    public void onInfoChanged(ConversationInfo info) {
        log("info", info);
    }

    /**
     * The event's own name becomes the log label.
     */
    public void onCustomEvent(String name, int value) {
        log(name, value);
    }

    public void onNetworkChanged(boolean connected) {
        log("network", connected);
    }

    public void onAgentNameChanged(String name) {
        log("agent name", name);
    }
}
