/*
 * Turns a list of trips into the flat row list of a RecyclerView and binds each row to a
 * data-binding layout. setItems keeps only SingleTrip objects and passes them to updateSegments.
 * That method flattens their segments, keeps the valid ones, and has buildSegmentList insert a
 * dummy date-header segment before each date group. It then places the trip rows, and an optional
 * ready-to-go row, ahead of those segments. getItemViewType maps each row to a number that
 * onCreateViewHolder turns into a layout, and SegmentViewHolder.bindItem fills that layout with
 * the matching view model and callbacks.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.ixrerex.android.gbt.data.model.remote.trips.Segment
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import com.ixrerex.android.gbt.prod.BR

/**
 * The setter's JVM name is changed because a plain setter for items would clash with the
 * setItems(List<*>) override after type erasure.
 */
class TripDetailsAdapter(
    @set:JvmName("replaceItems") var items: List<Any>,
    private val tripDetailsViewModel: TripDetailsViewModel
) : ListAdapterUpdater,
    RecyclerView.Adapter<TripDetailsAdapter.SegmentViewHolder>() {

    companion object {
        /**
         * Id of the synthetic SingleTrip row that updateSegments places before the trips.
         */
        const val TRIP_ID_READY_TO_GO = "ready_to_go"
    }

    // A dummy segment heads each group of segments that share a date
    fun buildSegmentList(segments: List<Segment>): List<Segment> {
        val result = ArrayList<Segment>()
        segments.forEach {
            try {
                if (it.isRecommended) {
                    if (!it.isRecommended || it.isPast) {
                        return@forEach
                    }
                }
                if (result.isNotEmpty() &&
                    result.last().compareDatesTo(it) == 0) {
                    if (!result.last().isDummy()) {
                        // Segments inside a group lose both rounded corners; updateSegments
                        // restores the bottom corners on the last row only.
                        it.hasTopCorners = false
                        it.hasBottomCorners = false
                    }
                    result.add(it)
                } else if (!it.isRecommended) {
                    val dummySegment = Segment()
                    dummySegment.id = ("dummy_segment")
                    // The dummy's id is the prefix followed by the source id, e.g. id "42" gives
                    // "dummy_segment42".
                    dummySegment.id += it.id
                    dummySegment.startDateTime = it.startDateTime
                    dummySegment.endDateTime = it.endDateTime
                    dummySegment.startLocation = it.startLocation
                    result.add(dummySegment)

                    it.hasTopCorners = false
                    it.hasBottomCorners = false
                    result.add(it)
                } else {
                    it.hasTopCorners = false
                    it.hasBottomCorners = false
                    result.add(it)
                }
            } catch (ex: NoSuchElementException) {
                ErrorLogger.log("Error while parsing segments: $ex")
            }
        }
        return result
    }

    fun getItem(position: Int): Any {
        return items[position]
    }

    override fun onBindViewHolder(holder: SegmentViewHolder, position: Int) {
        holder.bindItem(getItem(position))
    }

    /**
     * Each holder keeps its binding and writes the current segment into its own injected
     * SegmentViewModel before binding.
     */
    class SegmentViewHolder(
        private var binding: ViewDataBinding,
        private val tripDetailsViewModel: TripDetailsViewModel
    ) : RecyclerView.ViewHolder(
        binding.root
    ), KoinComponent {
        private val segmentViewModel: SegmentViewModel by inject()

        fun bindItem(item: Any) {
            if (item is Segment) {
                segmentViewModel.segment = item
                binding.setVariable(BR.viewModel, segmentViewModel)
                if (binding is SegmentCardviewAltBinding ||
                    binding is PastSegmentCardviewAltBinding) {
                    val segmentClickListener: SegmentCallbacks = object : SegmentCallbacks {
                        override fun onSegmentClick(segment: Segment) {
                            // Empty segments are ignored on click; others are emitted on
                            // UiResources.segmentEvent.
                            if (!(segment.empty)) {
                                UiResources.segmentEvent.emit(segment)
                            }
                        }
                    }
                    binding.setVariable(BR.viewModel, segmentViewModel)
                    binding.setVariable(BR.callbacks, segmentClickListener)
                } else if (binding is HotelBookingGenericLayoutBinding) {
                    val callback = object : HeaderActionListener {
                        override fun onHeaderAction() {
                            tripDetailsViewModel.updateHeader()
                        }
                    }
                    binding.setVariable(BR.callbacks, callback)
                } else {
                    binding.setVariable(BR.viewModel, segmentViewModel)
                }
            } else {
                // Any row that is not a Segment is cast to SingleTrip, so other item types would
                // throw ClassCastException here.
                binding.setVariable(BR.segment, item as SingleTrip)
                binding.setVariable(BR.viewModel, tripDetailsViewModel)
            }
            // Applies the new variables now, so a recycled view does not show the previous row's
            // data until the next frame.
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SegmentViewHolder {
        val inflater: LayoutInflater = LayoutInflater.from(parent.context)
        // View types come from getItemViewType: 0 past, 1 current or upcoming, 2 dummy header, 4
        // recommended, 5 ready-to-go; 3, used for other trip rows, falls to the header layout.
        return when (viewType) {
            0 -> SegmentViewHolder(
                PastSegmentCardviewAltBinding.inflate(inflater, parent, false),
                tripDetailsViewModel
            )
            1 -> SegmentViewHolder(
                SegmentCardviewAltBinding.inflate(inflater, parent, false),
                tripDetailsViewModel
            )
            2 -> {
                SegmentViewHolder(
                    DummySegmentViewAltBinding.inflate(inflater, parent, false),
                    tripDetailsViewModel
                )
            }

            4 -> SegmentViewHolder(
                HotelBookingGenericLayoutBinding.inflate(inflater, parent, false),
                tripDetailsViewModel
            )
            5 -> SegmentViewHolder(
                TripDetailReadyToGoCardviewBinding.inflate(inflater, parent, false),
                tripDetailsViewModel
            )
            else -> SegmentViewHolder(
                TripDetailHeaderCardviewBinding.inflate(inflater, parent, false),
                tripDetailsViewModel
            )
        }
    }

    /**
     * Example: one trip that has a note, is not completed and has two valid segments on one date
     * gives ready-to-go, trip, dummy, s1, s2, five rows. Empty input returns without changing
     * items or notifying. A NullPointerException is logged and the old items stay.
     */
    private fun updateSegments(segments: List<SingleTrip>) {
        try {
            if (segments.isEmpty()) return
            // Only the first trip decides whether the ready-to-go row appears and what its title
            // is.
            val segment = segments[0]
            val mList = mutableListOf<List<Segment>?>()
            segments.forEach {
                mList.add(it.segments)
            }

            val segmentsList = ArrayList<Segment>()
            // Inside these lambdas, segments names the current element and hides the method
            // parameter; a trip with null segments adds nothing.
            mList.forEach { segments ->
                val nonNullSegments = segments ?: emptyList()
                segmentsList.addAll(nonNullSegments)
            }

            val activeSegments = ArrayList<Segment>()
            segmentsList.forEach { segments ->
                if (segments.isValid()) activeSegments.add(segments)
            }
            val mSegments = buildSegmentList(activeSegments.toList())
            if (mSegments.isNotEmpty()) {
                mSegments.last().hasBottomCorners = true
            }

            if (segment.note.isNullOrBlank().not() && !segment.isCompleted) {
                val singleTripList = mutableListOf<Any>(
                    SingleTrip(TRIP_ID_READY_TO_GO, segment.displayTitle ?: "--")
                )
                singleTripList.addAll(segments)
                singleTripList.addAll(mSegments)
                this.items = singleTripList.toList()
            } else {
                val mergedList = mutableListOf<Any>()
                mergedList.addAll(segments)
                mergedList.addAll(mSegments)
                this.items = mergedList.toList()
            }
            notifyDataSetChanged()
        } catch (ex: NullPointerException) {
            ErrorLogger.log("Error while parsing segments: $ex")
        }
    }

    override fun setItems(items: List<*>) {
        // Items that are not SingleTrip are dropped before the list is rebuilt.
        updateSegments(items.filterIsInstance<SingleTrip>())
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        if (item is SingleTrip) {
            if (item.isReadyToGo()) return 5
            else return 3
        }

        val segment = getItem(position) as Segment

        // A dummy is checked before isPast, and isPast before isRecommended, so a past recommended
        // segment uses layout 0.
        return when {
            segment.isDummy() -> {
                2
            }
            segment.isPast -> {
                0
            }
            else -> {
                when {
                    segment.isRecommended -> {
                        4
                    }
                    segment.isUpcoming() -> {
                        1
                    }
                    segment.isCurrent -> {
                        1
                    }
                    else -> {
                        1
                    }
                }
            }
        }
    }

    override fun getItemId(position: Int): Long {
        // Ids follow position, so a row's id changes whenever rows before it are added or removed.
        return position.toLong()
    }
}
