package unnamed;

/**
 * A thread-safe {@link Provider} wrapper that caches a value returned from an injected {@code
 * Provider}. It keeps a reference to the {@link Provider} until {@link #get} is called, and never
 * again after that.
 */
public final class LazyProvider<T> implements Provider<T> {
  public static final Object UNINITIALIZED = new Object();

  // Writes are made in a synchronized block but reads may happen elsewhere.
  public volatile Provider<T> delegate;
  public volatile Object instance = UNINITIALIZED;

  public LazyProvider(Provider<T> delegate) {
    this.delegate = delegate;
  }

  /**
   * Returns a {@link LazyProvider} that wraps the given delegate. Wrapping is
   * idempotent, i.e.: {@code of(of(foo)) == of(foo)}.
   */
  public static <P extends Provider<T>, T> Provider<T> of(P delegate) {
    Preconditions.checkNotNull(delegate);
    if (delegate instanceof LazyProvider) {
      return delegate;
    } else {
      return new LazyProvider<>(delegate);
    }
  }

  /**
 * Checks reentrancy while initializing the scoped object.
 *
 * @throws IllegalStateException when reentrancy is detected
 */
 public static Object reentrantCheck(Object oldInstance, Object newInstance) {
    boolean subsequentInvocation = oldInstance != UNINITIALIZED;
    if (subsequentInvocation && (oldInstance != newInstance)) {
      throw new IllegalStateException(
          "Scoped provider was invoked recursively returning different results: "
              + oldInstance
              + " & "
              + newInstance
              + ". This is likely due to a circular dependency.");
    }
    return newInstance;
  }

  @SuppressWarnings("unchecked")
  @Override
  public T get() {
    // Double-checked locking: the volatile read skips the lock once set, and the second read
    // inside the lock stops two threads from both calling the delegate.
    Object tInstance = instance;
    if (tInstance == UNINITIALIZED) {
      synchronized (this) {
        tInstance = instance;
        if (tInstance == UNINITIALIZED) {
          // A null result is cached too, since only UNINITIALIZED means not yet set.
          tInstance = delegate.get();
          // If delegate.get() reentered this provider and stored a value, a different second value
          // throws.
          instance = reentrantCheck(instance, tInstance);
          // Null out the reference to the delegate since we will never need it again.
          delegate = null;
        }
      }
    }
    return (T) tInstance;
  }
}
