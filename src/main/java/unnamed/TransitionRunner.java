// androidx.transition.TransitionManager (beginDelayedTransition)
package unnamed;

import android.view.ViewGroup;

import androidx.transition.Transition;
import androidx.transition.TransitionManager;

/**
 * Animates the next layout change under sceneRoot with the given transition, by forwarding to
 * AndroidX TransitionManager.
 */
public class TransitionRunner {
  public static void beginDelayedTransition(ViewGroup sceneRoot, Transition transition) {
    TransitionManager.beginDelayedTransition(sceneRoot, transition);
  }
}
