package unnamed

import android.widget.TextView
import com.ixrerex.android.gbt.widget.progressbutton.ProgressButtonHelper

/** What the check-user screen's waiting dialog shows (LoadingDialogParams). */
typealias LoadingDialogConfig = LoadingDialogParams

/** The submit button shows a spinner in place of its label while a check runs. */
fun TextView.startProgressState() = showLoading()

/** The spinner off and [label] back on the button. */
fun TextView.stopProgressState(label: String) = hideLoading(label)

/** The button's label changes without the text animation of a progress button. */
fun TextView.disable() = ProgressButtonHelper.removeTextAnimationAttachListener(this)
