package unnamed

import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes

// The registration form's button helpers, called as statics, onto the progress-button and click extensions.

object ButtonLoader {
    /** A spinner in place of the button's label. */
    @JvmStatic
    fun showProgress(button: TextView) = button.showLoading()

    /** The spinner off and the button's own label back. */
    @JvmStatic
    fun hideProgress(button: TextView) = button.resetState()

    /** The spinner off and [label] on the button. */
    @JvmStatic
    fun setLabel(button: TextView, @StringRes label: Int) = button.setLabel(label)
}

object ButtonStyles {
    /** The button's label as it is now becomes the one its progress states return to. */
    @JvmStatic
    fun reset(button: TextView) = button.applyDefaults()
}

object ClickHandlers {
    @JvmStatic
    fun onClick(view: View, action: (View) -> Unit) = view.onClick(action)
}
