package unnamed;

// The component factory a ViewDependencies holds; its callers call no members.
public interface ComponentFactory {
}
