package unnamed

import android.view.View

/** setOnClickListener with a Kotlin lambda that gets the clicked view. */
fun View.setClickListener(action: (View) -> Unit) {
    setOnClickListener { action(it) }
}
