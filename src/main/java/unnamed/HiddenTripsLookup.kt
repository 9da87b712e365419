/*
 * Maps a touch point to the hidden-trip row under it for the RecyclerView selection library,
 * returning that row holder's createPagingCallback result, or null when the touch hits no row.
 */
package unnamed

import android.view.MotionEvent
import androidx.recyclerview.selection.ItemDetailsLookup
import androidx.recyclerview.widget.RecyclerView

class HiddenTripsLookup(private val recyclerView: RecyclerView) : ItemDetailsLookup<Long>() {
    override fun getItemDetails(event: MotionEvent): ItemDetails<Long>? {
        val view = recyclerView.findChildViewUnder(event.x, event.y)
        if (view != null) {
            return (recyclerView.getChildViewHolder(view) as HiddenTripsAdapter.HiddenTripViewHolder).createPagingCallback()
        }
        return null
    }
}
