package unnamed

import android.view.View
import androidx.annotation.ColorRes
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.material.tabs.TabLayout

// Helpers the binding adapters of ViewBindings call.

/** The listener of a settings row: it gets each switch of the tapped row. */
interface SwitchClickListener {
    fun onSwitchClick(switch: SwitchCompat)
}

/** A list adapter whose rows the bindRecyclerItems binding replaces. */
interface BaseRecyclerAdapter<T> {
    fun updateItems(items: List<T>)
}

/** The map styles the map bindings apply; DEFAULT is Google's own style. */
object MapStyles {
    @JvmField
    val DEFAULT: MapStyleOptions? = null
}

/** Sets [action] as the view's click listener (the throttling is done by the caller). */
fun View.setOnThrottledClickListener(action: (View) -> Unit) = setOnClickListener { action(it) }

/** The colour of a colour resource, in this view's context. */
fun View.color(@ColorRes res: Int): Int = ContextCompat.getColor(context, res)

/** The total a trips tab shows, kept in its tag. */
val TabLayout.Tab.count: Int
    get() = (tag as? Int) ?: 0

/** A tab total as shown: at most "99+". */
fun String.formatCount(): String = if ((toIntOrNull() ?: 0) > 99) "99+" else this
