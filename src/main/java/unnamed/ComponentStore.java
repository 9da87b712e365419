package unnamed;

// The component store a ViewDependencies holds; its callers call no members.
public interface ComponentStore {
}
