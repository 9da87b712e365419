// Stand-in for a part of the chat SDK (com.evdedex) that no file holds: written from its callers in this tree.
package com.evdedex.messaging.model;

/** A form an agent invited the user to fill, kept by invitation id until it is submitted. */
public class FormInfo {
    public final String dialogId;
    public final String conversationId;
    public final String invitationId;
    public final String formId;
    public final String title;
    public final String token;
    public final String targetId;
    public final int serverSequence;
    public final String eventId;
    public String submissionId;

    public FormInfo(String dialogId, String conversationId, String invitationId, String formId, String title,
                    String token, String targetId, int serverSequence, String eventId) {
        this.dialogId = dialogId;
        this.conversationId = conversationId;
        this.invitationId = invitationId;
        this.formId = formId;
        this.title = title;
        this.token = token;
        this.targetId = targetId;
        this.serverSequence = serverSequence;
        this.eventId = eventId;
    }

    public String getDialogId() { return dialogId; }
    public String getConversationId() { return conversationId; }
    public String getTargetId() { return targetId; }
    public int getServerSequence() { return serverSequence; }
    public String getEventId() { return eventId; }
}
