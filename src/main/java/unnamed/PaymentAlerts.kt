package unnamed

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import com.ixrerex.android.gbt.prod.R

/** Asks whether to cancel the hotel's pending virtual payment; Yes runs [cancelAction]. */
fun Activity.alertCancelPayment(cancelAction: () -> Unit) {
    if (isFinishing) return
    AlertDialog.Builder(this)
        .setTitle(R.string.virtual_payment_cancel_title)
        .setMessage(R.string.virtual_payment_cancel_message)
        .setPositiveButton(R.string.yes) { dialog, _ -> cancelAction(); dialog.dismiss() }
        .setNegativeButton(R.string.no) { dialog, _ -> dialog.dismiss() }
        .show()
}
