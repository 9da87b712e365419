package unnamed;

// What a ResultHolder carries in payload form; its callers read no members.
public interface ResultPayload {
}
