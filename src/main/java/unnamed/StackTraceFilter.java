package unnamed;

// Shortens a stack trace.
public interface StackTraceFilter {
    StackTraceElement[] trim(StackTraceElement[] originalStack);
}
