package unnamed;

/**
 * Minimal queue interface.
 */
public interface SimpleQueue<T> {
  /**
   * Standalone interface; implementations do not have to implement java.util.Queue.
   */
  boolean isEmpty();

  void clear();

  boolean offer(T e);

  T poll();
}
