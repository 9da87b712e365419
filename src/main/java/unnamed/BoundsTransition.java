// androidx.transition.ChangeBounds
package unnamed;

import androidx.transition.ChangeBounds;

/**
 * Animates a view's bounds between scenes exactly as ChangeBounds does.
 */
public class BoundsTransition extends ChangeBounds {
}
