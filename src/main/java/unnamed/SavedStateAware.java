// androidx.lifecycle.LifecycleOwner
package unnamed;

import androidx.lifecycle.LifecycleOwner;

/**
 * Adds nothing to LifecycleOwner; implementers supply only getLifecycle.
 */
public interface SavedStateAware extends LifecycleOwner {
}
