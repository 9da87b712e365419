@file:JvmName("ButtonKt")

package unnamed

import android.widget.TextView
import com.ixrerex.android.gbt.widget.progressbutton.ProgressButtonHelper

/** Puts a button in its resting state: its bound label (or label) and clickable. */
fun TextView.setDefaults(label: CharSequence? = null) {
    ProgressButtonHelper.hideDrawable(this, label ?: ProgressButtonHelper.stateOf(this).label)
    isClickable = true
}
