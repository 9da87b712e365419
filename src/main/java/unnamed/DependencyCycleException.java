package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * Thrown when a dependency cycle is detected within the application's dependency graph.
 *
 */
public class DependencyCycleException extends DependencyException {

    public final List<Component<?>> cycle;

    /**
     * The message lists the components in the order given. The list is stored as passed, not
     * copied.
     */
    public DependencyCycleException(List<Component<?>> cycle) {
        super("Dependency cycle detected: " + Arrays.toString(cycle.toArray()));
        this.cycle = cycle;
    }
}
