/*
 * Fixed set of event kinds, each holding the lowercase text name given in its constructor.
 */
package unnamed;

public enum EventType {
    DELIVERY("delivery"),
    READ("read"),
    CONVERSATION("conversation");

    private final String eventName;

    EventType(String text) {
        this.eventName = text;
    }

    public final String getEventName() {
        return this.eventName;
    }
}
