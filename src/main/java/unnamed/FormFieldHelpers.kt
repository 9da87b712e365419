package unnamed

import android.content.Context
import android.util.TypedValue
import android.view.View
import com.ixrerex.android.gbt.AmexGbtApplication

/** [dp] density-independent pixels in whole pixels on this device. */
fun Context.dpToPx(dp: Float): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics).toInt()

/** The text of this string resource id in the app's language. */
fun Int.getString(): String = AmexGbtApplication.appContext.getString(this)

/** The same, under the name the dialogs use. */
fun View.click(action: (View) -> Unit) = setOnClick(action)

fun View.hideKeyboardFromView(context: Context) = ActivityExtensionsKt.hideKeyboardFromView(this, context)

fun androidx.fragment.app.Fragment.hideKeyboardFromFragment() = ActivityExtensionsKt.hideKeyboardFromFragment(this)

/**
 * Posted (l), with true, each time the user edits a smart form field (GbtSmartTextLayout): the
 * forms' visibilityEvent, on which they copy their fields and validate.
 */
fun inputChangedEvent(): SingleEventLiveData<Boolean> = UiResources.visibilityEvent
