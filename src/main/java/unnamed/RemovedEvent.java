/*
 * Carries a removed payload; toString renders it as Removed[...] around the payload's own string.
 */
package unnamed;

public final class RemovedEvent {
    public final EventPayload payload;

    public RemovedEvent(EventPayload payload) {
        this.payload = payload;
    }

    @Override
    public String toString() {
        return "Removed[" + this.payload + "]";
    }
}
