package unnamed;

/** The chat connection manager a ServiceLocator gives. */
public interface ConnectionManager {
}
