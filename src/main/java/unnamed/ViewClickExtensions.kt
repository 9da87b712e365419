package unnamed

import android.view.View

/** The click helper [onClick] under the names some screens call. */
fun View.setOnViewClickListener(action: (View) -> Unit) = onClick(action)

fun View.setOnClickAction(action: (View) -> Unit) = onClick(action)
