package unnamed

import android.view.View
import android.view.animation.Animation

/**
 * Ends the fade-out of [fadingOut]: the view is hidden and [fadingIn] starts [fadeIn], so the two
 * images of the landing toolbar swap places.
 */
class CrossFadeListener(
    private val fadingOut: View?,
    private val fadingIn: View?,
    private val fadeIn: Animation
) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {}

    override fun onAnimationEnd(animation: Animation?) {
        fadingOut?.visibility = View.GONE
        fadingIn?.startAnimation(fadeIn)
    }

    override fun onAnimationRepeat(animation: Animation?) {}
}
