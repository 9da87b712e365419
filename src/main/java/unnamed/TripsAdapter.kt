package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * The trips tab's list: a card per trip (past trips on the past card), with its name and dates.
 * Tapping a card opens the trip ([TripsViewModel.openTripEvent]); its button asks for the trip's
 * options ([TripsViewModel.tripEvent], type 1). Rows reach it from the binding through [setItems].
 * The last row is the hidden-trips footer (view_hidden_trips_footer), which opens the hidden trips.
 */
class TripsAdapter(
    private var trips: List<SingleTrip>,
    private val viewModel: TripsViewModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ListAdapterUpdater {

    override fun setItems(items: List<*>) {
        trips = items.filterIsInstance<SingleTrip>()
        notifyDataSetChanged()
    }

    override fun getItemCount() = trips.size + 1

    override fun getItemViewType(position: Int) =
        if (position == trips.size) TYPE_FOOTER else if (trips[position].isCompleted) TYPE_PAST else TYPE_UPCOMING

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == TYPE_FOOTER) {
            ViewHiddenTripsFooterBinding.inflate(inflater, parent, false).let { it.viewModel = viewModel; object : RecyclerView.ViewHolder(it.root) {} }
        } else if (viewType == TYPE_PAST) {
            PastTripCardviewBinding.inflate(inflater, parent, false).let { TripViewHolder(it.root, it.cardTitle, it.datesTv, it.btnTripAction) }
        } else {
            UpcomingTripCardviewBinding.inflate(inflater, parent, false).let { TripViewHolder(it.root, it.cardTitle, it.datesTv, it.btnTripAction) }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder !is TripViewHolder) return
        val trip = trips[position]
        holder.title.text = trip.displayTitle
        holder.dates.text = trip.formatDateRange()
        holder.itemView.setOnClickListener { viewModel.openTripEvent.value = trip.id }
        holder.options.setOnClickListener {
            viewModel.tripEvent.value = TripEvent().apply { type = 1; payload = trip }
        }
    }

    class TripViewHolder(root: View, val title: TextView, val dates: TextView, val options: View) : RecyclerView.ViewHolder(root)

    companion object {
        const val TYPE_UPCOMING = 0
        const val TYPE_PAST = 1
        const val TYPE_FOOTER = 2
    }
}
