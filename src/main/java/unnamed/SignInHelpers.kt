package unnamed

import android.content.DialogInterface
import android.os.SystemClock
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.ixrerex.android.gbt.prod.R
import com.ixrerex.android.gbt.widget.progressbutton.ProgressButtonHelper

/** What the check-user screen's waiting dialog shows (LoadingDialogParams). */
typealias LoadingDialogConfig = LoadingDialogParams

/** The submit button shows a spinner in place of its label while a check runs. */
fun TextView.startProgressState() = showLoading()

/** The spinner off and [label] back on the button. */
fun TextView.stopProgressState(label: String) = hideLoading(label)

/** The button's label changes without the text animation of a progress button. */
fun TextView.disable() = ProgressButtonHelper.removeTextAnimationAttachListener(this)

/** A click listener that ignores further clicks for [intervalMillis] after one, so one tap acts once. */
fun View.setOnDebouncedClickListener(intervalMillis: Long = 600, action: (View) -> Unit) {
    var last = 0L
    setOnClickListener { view ->
        val now = SystemClock.elapsedRealtime()
        if (last == 0L || now - last >= intervalMillis) {
            last = now
            action(view)
        }
    }
}

/** The dialog's one button, OK, with a listener that gets the dialog. */
fun AlertDialog.Builder.setDismissButton(listener: (DialogInterface) -> Unit): AlertDialog.Builder =
    setPositiveButton(R.string.ok) { dialog, _ -> listener(dialog) }

/** The button's label as it is now becomes the one it returns to after a progress state. */
fun TextView.applyDefaults() {
    ProgressButtonHelper.stateOf(this)
}

fun TextView.showProgress() = showLoading()

/** The spinner off and the button's own label back. */
fun TextView.hideProgress() = resetState()

/** The spinner off and [title] on the button. */
fun TextView.setButtonTitle(title: String) = hideLoading(title)

/** Readies a bound progress button: its label now is the one its progress states return to. */
fun TextView.startProgress() = applyDefaults()
