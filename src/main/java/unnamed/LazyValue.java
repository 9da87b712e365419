// kotlin.Lazy
package unnamed;

import kotlin.Lazy;

/**
 * Adds no members; any LazyValue can be used as a kotlin Lazy.
 */
public interface LazyValue<T> extends Lazy<T> {
}
