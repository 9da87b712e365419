@file:JvmName("ViewExtensions")

package unnamed

import android.view.View

/** Runs action with the view when it is clicked. */
fun View.onClick(action: (View) -> Unit) {
    setOnClickListener { action(it) }
}

/** The same click helper under the name some screens call. */
fun View.setOnClick(action: (View) -> Unit) = onClick(action)
