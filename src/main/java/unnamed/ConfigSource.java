package unnamed;

public interface ConfigSource {
  /**
   * Returns a coroutine context, whatever the configuration naming suggests.
   */
  CoroutineContext getConfig();
}
