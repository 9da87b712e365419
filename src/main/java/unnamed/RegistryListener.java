package unnamed;

// Listener added to a StringRegistry; its callers call no members.
public interface RegistryListener {
}
