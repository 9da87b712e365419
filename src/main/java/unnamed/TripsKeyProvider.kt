package unnamed

import androidx.recyclerview.widget.RecyclerView

/** Selection keys of a list's rows: the adapter's stable item ids. */
class TripsKeyProvider(private val recyclerView: RecyclerView) {
    fun getKey(position: Int): Long? = recyclerView.adapter?.getItemId(position)

    fun getPosition(key: Long): Int = recyclerView.findViewHolderForItemId(key)?.layoutPosition ?: RecyclerView.NO_POSITION
}
