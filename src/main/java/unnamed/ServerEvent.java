// Stand-in for a chat SDK (com.evdedex) type that no file holds, under this tree's name: written from its callers.
package unnamed;

/** The event a message notification carries: content, rich content or an accept status for some sequences. */
public class ServerEvent {
    public enum EventType {
        ContentEvent,
        RichContentEvent,
        AcceptStatusEvent
    }

    public EventType type;
    public ContentMessage message;
    public String contentType;
    public MessageAction status;
    public int[] sequenceList;
    /** The quick-reply buttons sent with an agent message, as JSON, or null. */
    public String quickReplies;
}
