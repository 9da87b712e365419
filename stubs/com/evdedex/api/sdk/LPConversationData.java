// Stand-in for a part of the chat SDK (com.evdedex) that no file holds: written from its callers in this tree.
package com.evdedex.api.sdk;

/** One conversation as the SDK reports it to the app: its id and why it was closed (null while open). */
public class LPConversationData {
    public final String conversationId;
    public final String closeReason;

    public LPConversationData(String conversationId, String closeReason) {
        this.conversationId = conversationId;
        this.closeReason = closeReason;
    }
}
