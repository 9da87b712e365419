package unnamed;

/** The data repository a ServiceLocator gives. */
public interface Repository {
}
