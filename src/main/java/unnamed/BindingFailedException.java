package unnamed;

/**
 * Thrown when binding to the service fails.
 */
public final class BindingFailedException extends RuntimeException {
    /**
     * Unchecked, so callers need not declare it. The message is always the same.
     */
    public BindingFailedException() {
        super("Failed to bind to the service.");
    }
}
