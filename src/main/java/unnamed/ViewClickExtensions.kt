package unnamed

import android.view.View

/** A click listener given as a lambda; the screens name it their own way. */
fun View.setOnViewClickListener(action: (View) -> Unit) = setOnClickListener { action(it) }

fun View.setOnClickAction(action: (View) -> Unit) = setOnClickListener { action(it) }
