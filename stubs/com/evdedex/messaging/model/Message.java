// Stand-in for a part of the chat SDK (com.evdedex) that no file holds: written from its callers in this tree.
package com.evdedex.messaging.model;

import com.evdedex.infra.utils.EncryptionVersion;

import unnamed.ContentFormat;
import unnamed.ContentMessage;
import unnamed.FileInfo;
import unnamed.MessageEvent;

/** One chat message as the store keeps it. Type and status are stored as ordinals. */
public class Message {
    public enum MessageType {
        CONSUMER,
        CONSUMER_MASKED,
        CONSUMER_URL,
        CONSUMER_URL_MASKED,
        CONSUMER_IMAGE,
        CONSUMER_DOCUMENT,
        CONSUMER_VOICE,
        CONSUMER_FORM,
        AGENT,
        AGENT_URL,
        AGENT_MARKDOWN_HYPERLINK,
        AGENT_STRUCTURED_CONTENT,
        AGENT_IMAGE,
        AGENT_DOCUMENT,
        AGENT_FORM,
        CONTROLLER_SYSTEM,
        COBROWSE;

        public static boolean isFile(MessageType type) {
            return type == CONSUMER_IMAGE || type == CONSUMER_DOCUMENT || type == CONSUMER_VOICE
                    || type == AGENT_IMAGE || type == AGENT_DOCUMENT;
        }

        /** The type of a message our own user sent, from its content. */
        public static MessageType consumerTypeOf(MessageEvent messageEvent, ContentFormat contentFormat) {
            ContentMessage content = messageEvent.event == null ? null : messageEvent.event.message;
            if (content != null && content.getType() == ContentMessage.ContentType.FILE) {
                String fileType = String.valueOf(((FileInfo) content).getFileType()).toLowerCase();
                if (isImage(fileType)) {
                    return CONSUMER_IMAGE;
                }
                return isVoice(fileType) ? CONSUMER_VOICE : CONSUMER_DOCUMENT;
            }
            if (content != null && content.getType() == ContentMessage.ContentType.FORM_SUBMISSION) {
                return CONSUMER_FORM;
            }
            return CONSUMER;
        }

        /** The type of a message an agent sent, from its content. */
        public static MessageType agentTypeOf(MessageEvent messageEvent, ContentFormat contentFormat) {
            ContentMessage content = messageEvent.event == null ? null : messageEvent.event.message;
            if (content != null && content.getType() == ContentMessage.ContentType.FILE) {
                String fileType = String.valueOf(((FileInfo) content).getFileType()).toLowerCase();
                return isImage(fileType) ? AGENT_IMAGE : AGENT_DOCUMENT;
            }
            if (content != null && content.getType() == ContentMessage.ContentType.FORM_INVITATION) {
                return AGENT_FORM;
            }
            if (contentFormat == ContentFormat.text_structured_content) {
                return AGENT_STRUCTURED_CONTENT;
            }
            return AGENT;
        }

        private static boolean isImage(String fileType) {
            return fileType.equals("png") || fileType.equals("jpg") || fileType.equals("jpeg") || fileType.equals("gif");
        }

        private static boolean isVoice(String fileType) {
            return fileType.equals("m4a") || fileType.equals("mp3") || fileType.equals("aac");
        }
    }

    /** In the order a message moves through: the store's queries compare status with "<". */
    public enum MessageStatus {
        QUEUED,
        PENDING,
        ERROR,
        SENT,
        RECEIVED,
        READ,
        VIEWED,
        SUBMITTED;

        /** A status only moves forward; a failed message may start over, and only an unsent one may fail. */
        public static boolean isValidTransition(MessageStatus from, MessageStatus to) {
            if (from == ERROR) {
                return true;
            }
            if (to == ERROR) {
                return from == QUEUED || from == PENDING;
            }
            return to.ordinal() > from.ordinal();
        }
    }

    public String originatorId;
    public String message;
    public long timeStamp;
    public String dialogId;
    public String eventId;
    public MessageType messageType;
    public MessageStatus messageState;
    public int serverSequence;
    public String contentType;
    public EncryptionVersion encryptionVersion;
    public long localId = -1L;
    public String metadata;

    public Message(String originatorId, String message, long timeStamp, String dialogId, String eventId,
                   MessageType messageType, MessageStatus messageState, int serverSequence, String contentType,
                   EncryptionVersion encryptionVersion) {
        this.originatorId = originatorId;
        this.message = message;
        this.timeStamp = timeStamp;
        this.dialogId = dialogId;
        this.eventId = eventId;
        this.messageType = messageType;
        this.messageState = messageState;
        this.serverSequence = serverSequence;
        this.contentType = contentType;
        this.encryptionVersion = encryptionVersion;
    }

    public String getOriginatorId() { return originatorId; }
    public String getMessage() { return message; }
    public long getTimeStamp() { return timeStamp; }
    public String getDialogId() { return dialogId; }
    public String getEventId() { return eventId; }
    public void setEventId(String eventId) { this.eventId = eventId; }
    public MessageType getMessageType() { return messageType; }
    public MessageStatus getMessageState() { return messageState; }
    public void setMessageState(MessageStatus messageState) { this.messageState = messageState; }
    public int getServerSequence() { return serverSequence; }
    public String getContentType() { return contentType; }
    public long getLocalId() { return localId; }
    public void setLocalId(long localId) { this.localId = localId; }
    public String getMetadata() { return metadata; }
    public void setMetadata(String metadata) { this.metadata = metadata; }
}
