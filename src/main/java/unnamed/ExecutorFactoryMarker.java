package unnamed;

// The marker a SingleThreadExecutorFactory constructor takes; it carries nothing.
public final class ExecutorFactoryMarker {
}
