package unnamed;

/** The stored preferences a ServiceLocator gives. */
public interface Preferences {
}
