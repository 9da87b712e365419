package unnamed;

// What a RemovedEvent carries; its callers read no members.
public interface EventPayload {
}
