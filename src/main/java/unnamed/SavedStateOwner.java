/*
 * SavedStateAware type that also exposes the AndroidX SavedStateRegistry for saving and restoring
 * state.
 */
package unnamed;

import androidx.savedstate.SavedStateRegistry;

public interface SavedStateOwner extends SavedStateAware {
  SavedStateRegistry getSavedStateRegistry();
}
