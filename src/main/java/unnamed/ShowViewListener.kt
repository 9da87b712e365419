/*
 * An animation listener that turns a hidden view visible the moment its animation starts, so it
 * shows for the whole fade-in.
 */
package unnamed

import android.view.View
import android.view.animation.Animation

/** Makes [view] visible as its fade-in animation starts. */
class ShowViewListener(private val view: View?) : Animation.AnimationListener {
    /**
     * A null view makes this a no-op.
     */
    override fun onAnimationStart(animation: Animation?) {
        view?.visibility = View.VISIBLE
    }

    override fun onAnimationEnd(animation: Animation?) {}

    override fun onAnimationRepeat(animation: Animation?) {}
}
