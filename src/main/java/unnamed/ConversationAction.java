package unnamed;

/**
 * Conversation actions and their API names.
 */
public enum ConversationAction {
    /**
     * getApiName returns these strings rather than the constant names, so a constant can be
     * renamed without changing its API name.
     */
    REQUEST_CONVERSATION("action_request_conversation"),

    START_NEW_CONVERSATION("action_new_conversation_started"),

    SHOW_PROACTIVE_MESSAGE_IN_CONVERSATION("action_show_proactive_conversation_message"),

    CLICK_STRUCTURED_CONTENT("action_click_sc"),

    LOAD_SC_IMAGE_FAILED("action_load_sc_img_failed");

    private final String  apiName;

    ConversationAction(String conversationAction) {
        apiName = conversationAction;
    }

    /**
     * Return the String value of a conversation action.
     */
    public final String getApiName() {
        return apiName;
    }
}
