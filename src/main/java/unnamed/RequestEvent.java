package unnamed;

// What a StateListener2 is told on a request or a result; its callers read no members.
public interface RequestEvent {
}
