/*
 * Holds one chat message and the data that routes it. The constructor sets the sender, text,
 * timestamp, dialog and event ids and fixes the content type to plain text; delivery time, media
 * URL and server sequence are left for the setters to fill in later. toString gives a multi-line
 * summary for logging.
 */
package unnamed;

public class ChatMessage2 {
    public String contentType;
    public String dialogId;
    public String eventId;
    public long deliveryTime;
    public String text;
    public String mediaUrl;
    public String originatorId;
    /**
     * Starts at -1 and keeps that value until setServerSequence runs, because the constructor
     * never assigns it.
     */
    public int serverSequence = -1;
    public long timeStamp;

    public ChatMessage2(String origin, String text, long timestamp, String dialogId, String eventId, com.evdedex.infra.utils.b_2 digest) {
        this.contentType = "text/plain";
        this.originatorId = origin;
        // The stored text is whatever MessageTextResolver returns for this digest and raw text, so
        // getText may differ from the argument; setText stores its value directly, without going
        // through the resolver.
        this.text = MessageTextResolver.resolve(digest, text);
        this.timeStamp = timestamp;
        this.dialogId = dialogId;
        this.eventId = eventId;
    }

    public String getContentType() {
        return this.contentType;
    }

    public String getDialogId() {
        return this.dialogId;
    }

    public String getEventId() {
        return this.eventId;
    }

    public long getDeliveryTime() {
        return this.deliveryTime;
    }

    public String getText() {
        return this.text;
    }

    public String getMediaUrl() {
        return this.mediaUrl;
    }

    public String getOriginatorId() {
        return this.originatorId;
    }

    public int getServerSequence() {
        return this.serverSequence;
    }

    public long getTimeStamp() {
        return this.timeStamp;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setDialogId(String dialogId) {
        this.dialogId = dialogId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setDeliveryTime(long deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public void setMediaUrl(String mediaUrl) {
        this.mediaUrl = mediaUrl;
    }

    public void setServerSequence(int serverSequence) {
        this.serverSequence = serverSequence;
    }

    @Override
    public String toString() {
        // The summary leaves out contentType, mediaUrl and deliveryTime; the timestamp and
        // sequence are boxed so that the %s placeholders can format them.
        return String.format("Message %s\nDialog id %s\nTimeStamp %s\nEventId %s\nServerSequence %s\nOriginatorId %s", new Object[]{this.text, this.dialogId, Long.valueOf(this.timeStamp), this.eventId, Integer.valueOf(this.serverSequence), this.originatorId});
    }
}
