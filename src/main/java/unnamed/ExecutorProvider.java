/*
 * Supplies the TaskRunner that callers should run work on.
 */
package unnamed;

public interface ExecutorProvider {
    TaskRunner getExecutor();
}
