/*
 * Conversation request that keeps the consumer id on its base class and resends its request on
 * every status change, whatever account or callback is passed.
 */
package unnamed;

public class ConversationEventHandler extends ConversationRequest {
    public ConversationEventHandler(com.evdedex.messaging.model.e_2 conversationViewModelType, String consumerId, RequestCallback callback, ClockRequestHolder clockRequestHolder) {
        super(conversationViewModelType, callback, clockRequestHolder);
        this.consumerId = consumerId;
    }

    @Override
    public void onStatusChanged(String accountName, RequestCallback callback) {
        sendRequest();
    }
}
