/*
 * Builds a trip timeline. rebuildItems flattens the rows' segments, keeps the valid ones and
 * splits them into current-or-upcoming and past lists. insertDummySegments puts header segments
 * and corner flags into each list, and each list gets a TimelineRow title before it.
 * getItemViewType picks one of four layouts from the item's class and flags, onCreateViewHolder
 * inflates the matching binding, and SegmentViewHolder binds it. Clicks on non-empty segments are
 * sent out through segmentEvent.
 */
package unnamed

import com.ixrerex.android.gbt.prod.BR
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.ixrerex.android.gbt.data.model.remote.trips.Segment
import unnamed.DummySegmentViewBinding
import unnamed.DummyTripCardviewBinding
import unnamed.PastSegmentCardviewBinding
import unnamed.SegmentCardviewBinding
import com.ixrerex.android.gbt.prod.R
import unnamed.UiResources.getStringResource
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import unnamed.UiResources.segmentEvent

class TripsTimelineAdapter(
    @set:JvmName("replaceItems") var items: List<Any>,
    val tripsViewModel: TripsViewModel,
) : RecyclerView.Adapter<TripsTimelineAdapter.SegmentViewHolder>(), ListAdapterUpdater {

    // Orders segments by start date, newest first
    internal class StartDateComparator<T> : Comparator<T> {
        override fun compare(a: T, b: T): Int {
            // The arguments are swapped (b before a), so dates of the 5th and the 3rd sort as 5th
            // then 3rd.
            return compareValues((b as Segment).startDateTime.parseLocalDate(), (a as Segment).startDateTime.parseLocalDate())
        }
    }

    // Puts a dummy header segment in front of each run of segments sharing date and bucket
    fun insertDummySegments(tripsSegment: List<Segment>): List<Segment> {
        // Output list; segments are appended in input order, and a header may come before a
        // segment.
        val allSegments = mutableListOf<Segment>()

        for (segment in tripsSegment) {
            try {
                // Recommended segments are dropped from the output.
                if (segment.isRecommended) {
                    continue
                }
                // A new group starts when the output is empty, or when the last added segment has
                // a different date or bucket. Because each pass ends by adding a real segment,
                // last() here is never a header this loop added.
                if (allSegments.isEmpty() || allSegments.last().compareDatesTo(segment) != 0 || !allSegments.last().isFromSameBucket(segment)){
                    // The header copies the segment's dates and start location, and its id is the
                    // prefix plus the segment id, e.g. "42" gives "dummy_segment42".
                    val dummySegment = Segment().apply {
                        id = "dummy_segment"
                        id += segment.id
                        startDateTime = segment.startDateTime
                        endDateTime = segment.endDateTime
                        startLocation = segment.startLocation
                    }
                    allSegments.add(dummySegment)
                    // For three same-day segments in one bucket, the first keeps only its top
                    // corners, the middle one has none and the last keeps only its bottom corners.
                    segment.hasTopCorners = true
                    segment.hasBottomCorners = true
                } else if (!allSegments.last().isDummy) {
                    allSegments.last().hasBottomCorners = false
                    segment.hasTopCorners = false
                    segment.hasBottomCorners = true
                }
                allSegments.add(segment)
            }catch (e: NoSuchElementException){
                logError("Error while parsing segments: $e")
            }
        }
        return allSegments
    }

    fun getItem(position: Int) = items[position]

    override fun onBindViewHolder(holder: SegmentViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SegmentViewHolder {
        val fromParent = LayoutInflater.from(parent.context)
        // TYPE_TITLES matches no branch and falls to the else layout.
        return when(viewType) {
            TYPE_PAST_SEGMENTS   -> SegmentViewHolder(PastSegmentCardviewBinding.inflate(fromParent, parent, false), tripsViewModel)
            TYPE_UPCOMING        -> SegmentViewHolder(SegmentCardviewBinding.inflate(fromParent, parent, false), tripsViewModel)
            TYPE_DUMMY_SEGMENT   -> SegmentViewHolder(DummySegmentViewBinding.inflate(fromParent, parent, false), tripsViewModel)
            else                 -> SegmentViewHolder(DummyTripCardviewBinding.inflate(fromParent, parent, false), tripsViewModel)
        }
    }

    fun rebuildItems(rows: List<TimelineRow>) {
        try {
            // A row with null segments adds nothing; sorted() uses Segment's own ordering.
            val segments = rows
                .flatMap { trip -> trip.segments.orEmpty() }
                .filter { it.isValid }
                .sorted()

            // Past segments are sorted again, newest first, while current and upcoming ones keep
            // the natural order.
            val pastTripsSegments = segments
                .filter { segment ->
                    segment.isPast
                }
                .sortedWith(StartDateComparator())

            // A segment that is neither past, current nor upcoming appears in neither list.
            val currentAndUpcomingTripsSegments = segments
                .filter { segment ->
                    segment.isCurrent || segment.isUpcoming
                }

            val pastTripsWithDummy = insertDummySegments(pastTripsSegments)
            val upcomingTripsWithDummy = insertDummySegments(currentAndUpcomingTripsSegments)
            // The empty check runs after headers are added, so an empty list gets the "no
            // upcoming" title with its own id.
            val upcomingTripsTitle = if (upcomingTripsWithDummy.isEmpty()) TimelineRow("dummy_segment_upcoming_empty", getStringResource(R.string.no_upcoming_segments)) else TimelineRow("dummy_segment_upcoming", getStringResource(R.string.upcoming_label_alt))
            val pastTripsTitle = if (pastTripsWithDummy.isEmpty()) TimelineRow("dummy_segment_past_empty", getStringResource(R.string.no_past_trips)) else TimelineRow("dummy_segment_past", getStringResource(R.string.past_label_alt))

            // The order is always upcoming title, upcoming segments, past title, past segments, so
            // a successful rebuild yields at least two items.
            items = listOf(upcomingTripsTitle)
                .plus(upcomingTripsWithDummy)
                .plus(listOf(pastTripsTitle))
                .plus(pastTripsWithDummy)

            notifyDataSetChanged()
        }catch (e: NullPointerException) {
            logError("Error while parsing trips for timeline: $e")
        }
    }

    override fun setItems(list: List<*>) {
        // The cast is unchecked, so elements are only checked as TimelineRow when rebuildItems
        // reads them.
        rebuildItems(list as List<TimelineRow>)
    }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int): Int {
        return when (val item = getItem(position)) {
            is TimelineRow -> TYPE_TITLES
            else -> {
                // Any item that is not a TimelineRow is cast to Segment; current segments end up
                // in TYPE_UPCOMING like upcoming ones.
                val segment = item as Segment
                if (segment.isDummy) TYPE_DUMMY_SEGMENT else if (segment.isPast) TYPE_PAST_SEGMENTS else if (segment.isUpcoming) TYPE_UPCOMING else TYPE_UPCOMING
            }
        }
    }
    
    override fun getItemId(position: Int) = position.toLong()

    class SegmentViewHolder(
        private var binding: ViewDataBinding,
        tripsViewModel: TripsViewModel
    ) : RecyclerView.ViewHolder(binding.root), KoinComponent {

        // Supplied by Koin and resolved lazily on first bind.
        private val viewModel: SegmentViewModel by inject()

        fun bind(item: Any) {
            // 104, 65 and 60 are generated data-binding variable ids
            if (item is Segment) {
                viewModel.segment = item
                binding.setVariable(BR.viewModel, viewModel)
                // Header rows get the view model but no callbacks, so only real segment cards
                // react to taps.
                if (binding is SegmentCardviewBinding || binding is PastSegmentCardviewBinding || binding is ClickableSegmentBinding) {
                    binding.setVariable(BR.callbacks, SegmentClickListener())
                }
            } else {
                // Only TimelineRow titles reach here, since rebuildItems puts nothing but titles
                // and segments in items.
                binding.setVariable(60, item)
            }
            // Pushes the new values into the views now, before the recycled row is drawn.
            binding.executePendingBindings()
        }

        class SegmentClickListener : SegmentCallbacks {

            override fun onSegmentClick(segment: Segment) {
                // Empty segments send no click event.
                if (!segment.empty) {
                    segmentEvent.emit(segment)
                }
            }
        }
    }

    companion object {
        /**
         * View types; TYPE_TITLES has no branch of its own in onCreateViewHolder.
         */
        const val TYPE_PAST_SEGMENTS = 0
        const val TYPE_UPCOMING = 1
        const val TYPE_DUMMY_SEGMENT = 2
        const val TYPE_TITLES = 3
    }
}
