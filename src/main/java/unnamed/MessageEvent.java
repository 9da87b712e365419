// Stand-in for a chat SDK (com.evdedex) type that no file holds, under this tree's name: written from its callers.
package unnamed;

/** One entry of a dialog's message notification: who sent it, when, at which sequence. */
public class MessageEvent {
    public ServerEvent event;
    public String eventId;
    public String originatorId;
    public OriginatorMetadata originatorMetadata;
    public int sequence;
    public long serverTimestamp;
}
