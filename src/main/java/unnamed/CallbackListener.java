// Stand-in for a chat SDK (com.evdedex) type that no file holds, under this tree's name: written from its callers.
package unnamed;

import com.evdedex.api.sdk.LPConversationData;
import com.evdedex.api.sdk.PermissionType;
import com.evdedex.messaging.model.AgentData;

/** The SDK's callback to the app: conversation, agent, connection and survey events. */
public interface CallbackListener {
    void onMarkUrgent();

    void onUnmarkUrgent();

    void onConversationResolved(LPConversationData data);

    boolean onHomePressed();

    void onFeedbackModeChanged(boolean on, FeedbackSurvey survey);

    void onSurveySubmitted(FeedbackSurvey survey);

    void onConversationInfo(LPConversationData data);

    void onAgentInfo(AgentData agent);

    void onEvent(ChatEvent event, String text);

    void onClosed();

    void onInitialized();

    void onReady();

    void onTokenExpired();

    void onSdkEvent(PermissionType type);

    void onTokenUpdate(String token);

    void onSdkError(PermissionType type, boolean denied);

    void onAgentUpdate(AgentData agent);

    void onChatError(ErrorCode code, String message);

    void onRetryRequired();

    void onConnected();

    void onReconnecting();

    void onSessionEnded();

    void onTypingChanged(boolean typing);

    void onHistoryLoaded(boolean hasMore);

    void onInfoChanged(ConversationInfo info);

    void onCustomEvent(String name, int value);

    void onNetworkChanged(boolean connected);

    void onAgentNameChanged(String name);
}
