package unnamed

import android.text.style.ClickableSpan
import android.view.View

/** A tappable part of a text: a tap sends [value] through [event]. */
class EventSpan<T>(private val event: SingleEventLiveData<T>, private val value: T? = null) : ClickableSpan() {
    override fun onClick(widget: View) {
        event.emit(value)
    }
}
