@file:JvmName("RegisterInformationNames")

package unnamed

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

// The registration information page's shortened names, onto the helpers and androidx members they stand for.

/** View.onClick under its shortened name. */
fun View.g(action: (View) -> Unit) = onClick(action)

/** The progress button's label now is the one it returns to (applyDefaults). */
fun TextView.h() = applyDefaults()

/** The progress button shows its spinner (showLoading). */
fun TextView.p() = showLoading()

/** NavHostFragment.findNavController: a(fragment) finds it, n(id, args) is navigate(id, args). */
class je1(private val navController: NavController) {
    fun n(resId: Int, args: Bundle?) = navController.navigate(resId, args)

    companion object {
        @JvmStatic
        fun a(fragment: Fragment) = je1(NavHostFragment.findNavController(fragment))
    }
}

/** d(button, label): the spinner off and the label on the button (setLabel). */
object nw0 {
    @JvmStatic
    fun d(button: TextView, @StringRes label: Int) = button.setLabel(label)
}
