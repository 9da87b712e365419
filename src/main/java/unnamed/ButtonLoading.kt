package unnamed

import android.widget.TextView

/** A message's submit button while its reply is sent: a spinner in place of its label. */
object ButtonLoading {
    @JvmStatic
    fun startLoading(button: TextView) = button.showLoading()

    /** The reply went through: the spinner stays and the button is off. */
    @JvmStatic
    fun keepLoading(button: TextView) {
        button.isEnabled = false
    }

    @JvmStatic
    fun resetLoading(button: TextView, label: String) = button.hideLoading(label)
}
