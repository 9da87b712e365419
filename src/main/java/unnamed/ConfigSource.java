/*
 * Contract for anything that supplies a Kotlin coroutine context.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface ConfigSource {
  CoroutineContext getConfig();
}
