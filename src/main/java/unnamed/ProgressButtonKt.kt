@file:JvmName("ProgressButtonKt")

package unnamed

import android.widget.TextView
import androidx.annotation.StringRes
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.ixrerex.android.gbt.widget.progressbutton.ProgressButtonHelper

/** Progress states of a submit button: a spinner in place of its label, then a label again. */
fun TextView.showLoading() {
    val spinner = CircularProgressDrawable(context)
    spinner.setStyle(CircularProgressDrawable.DEFAULT)
    spinner.setColorSchemeColors(currentTextColor)
    ProgressButtonHelper.showDrawable(this, spinner)
}

fun TextView.startLoading() = showLoading()

/** Takes the spinner off; the button keeps the text it has unless a label is given. */

fun TextView.hideLoading(label: String? = null) =
    ProgressButtonHelper.hideDrawable(this, label ?: text)

fun TextView.hideProgress(@StringRes label: Int) = setLabel(label)

fun TextView.setLabel(@StringRes label: Int) = ProgressButtonHelper.hideDrawable(this, context.getString(label))

/** The spinner off and the button's own label back, as bound by ProgressButtonHelper. */
fun TextView.resetState() = ProgressButtonHelper.hideDrawable(this, ProgressButtonHelper.stateOf(this).label)

/** The spinner off and a check mark in its place. */
fun TextView.showDone() = ProgressButtonHelper.hideDrawable(this, "\u2713")
