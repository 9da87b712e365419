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
 * Lays out the itinerary as PDF pages; items are SingleTrip or Segment, and dummy segments stand
 * for date headers, page numbers and footers.
 */
class ItineraryAdapter(
    items: List<Any> = listOf(),
    private val tripDetailsViewModel: TripDetailsViewModel,
) : RecyclerView.Adapter<ItineraryAdapter.ItemViewHolder>() {

    private var items: List<Any> = items
    private var pageCount: Int = 1

    fun getItems(): List<Any> {
        return items
    }

    fun getItem(position: Int): Any {
        return items[position]
    }

    fun getPageCount(): Int = pageCount

    fun updateItems(items: List<Any>) {
        try {
            // An empty input comes back unchanged with a page count of 0, so the closing rows
            // below then get ids ending in "_0".
            // The trip screen's Travel Vitals card is no part of the itinerary (it made a page of its own)
            val (paginatedList, pageCount) = buildPages(items.filterNot { it is SingleTrip && it.isReadyToGo() })

            // The last page is closed with its own page number and footer
            val newSegment1 = Segment().apply {
                this.id = "${DUMMY_PAGE_NUMBER_ID_PREFIX}_$pageCount"
            }
            val newSegment2 = Segment().apply {
                this.id = "${DUMMY_FOOTER_ID_PREFIX}_$pageCount"
            }
            this.pageCount = pageCount
            this.items = (paginatedList + listOf(newSegment1, newSegment2)).toList()
        } catch (ex: NullPointerException) {
            ErrorLogger.e("Error while parsing trip data: $ex")
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // Any item that is neither SingleTrip nor Segment fails the cast below with
        // ClassCastException.
        return if (item is SingleTrip) VIEW_TYPE_ITINERARY_HEADER else {

            val route = item as Segment
            // Footer is checked before page number. A dummy whose id has neither word is a date
            // header, and a non-dummy segment is always a plain segment whatever its id says.
            if (route.isDummy() && route.id.contains(
                    "footer",
                    true
                )
            ) VIEW_TYPE_PDF_FOOTER else if (route.isDummy() && route.id.contains(
                    "page_number",
                    true
                )
            ) VIEW_TYPE_PAGE_NUMBER else if (!route.isDummy()) VIEW_TYPE_ITINERARY_SEGMENT else VIEW_TYPE_DATE_HEADER
        }
    }

    /**
     * Ids are positions, so they change when rows are inserted or removed.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {

        val inflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            VIEW_TYPE_ITINERARY_HEADER -> {
                val binding = ItineraryHeaderViewBinding.inflate(inflater, parent, false)

                ItemViewHolder(binding, tripDetailsViewModel)
            }
            VIEW_TYPE_DATE_HEADER -> {
                val binding = ItineraryDateHeaderViewBinding.inflate(inflater, parent, false)

                ItemViewHolder(binding, tripDetailsViewModel)
            }
            VIEW_TYPE_ITINERARY_SEGMENT -> {
                val binding = ItinerarySegmentViewBinding.inflate(inflater, parent, false)

                ItemViewHolder(binding, tripDetailsViewModel)
            }
            VIEW_TYPE_PAGE_NUMBER -> {
                val binding = ItineraryPageNumberViewBinding.inflate(inflater, parent, false)

                ItemViewHolder(binding, tripDetailsViewModel)
            }
            else -> {
                val binding = ItineraryFooterViewBinding.inflate(inflater, parent, false)
                ItemViewHolder(binding, tripDetailsViewModel)
            }
        }
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * Builds the PDF content "pages" of [NUM_SEGMENTS_PER_PAGE] segments each.
     * Every full page is closed with a page number and a footer dummy segment, and the next page
     * starts again with the trip header and, if needed, the last date header.
     *
     * @param items SingleTrip and Segment items
     *
     **/
    private fun buildPages(items: List<Any>): PagingResult {

        // Empty input skips paging entirely.
        if (items.lastIndex >= 0) {

            val paginatedList = mutableListOf<Any>()
            var segmentsCounter = 0
            var previousSegmentsCounter = 0
            var lastSegment = Segment()
            var didHaveMapSegment = false
            // The first item is taken as the trip and is cast to SingleTrip at every page break,
            // so it must be one.
            val lastTrip = items[0]
            var pageCount = 1

            items.forEach { segment ->

                try {

                    // Recounted on every item from the output, so recommended segments, which are
                    // never added, never count toward a page.
                    if (paginatedList.isNotEmpty()) {
                        // Count the real segments added so far
                        segmentsCounter = paginatedList.count {
                            it is Segment && !it.isDummy()
                        }
                    }

                    when (segment) {
                        // Single trips get the page number in their ids
                        is SingleTrip -> {
                            paginatedList.add(segment.copyWithId("${segment.id}${PAGE_STATES_SEPARATOR}${pageCount}"))
                        }
                        is Segment -> {
                            // Page is full, let's cut it here
                            // # we'll use 3rd, 6th, 9th etc segments in list as pages' end
                            if (segment.isDummy()) {
                                // Remembers the latest date header so a new page can repeat it;
                                // until one is seen this is a blank Segment.
                                lastSegment = segment
                            }
                            // A break goes in when another Segment arrives while the output holds
                            // 3, 6, 9... real segments. previousSegmentsCounter stops the same
                            // multiple from breaking twice. If input ends right after such a
                            // segment, no break is added here and updateItems closes the page.
                            if (segmentsCounter > previousSegmentsCounter && segmentsCounter % NUM_SEGMENTS_PER_PAGE == 0) {
                                didHaveMapSegment = true

                                // Page number of the finished page
                                paginatedList. add(Segment().apply {
                                    this.id = "${DUMMY_PAGE_NUMBER_ID_PREFIX}_${pageCount}"
                                })

                                // PDF footer of the finished page
                                paginatedList.add(Segment().apply {
                                    this.id = "${DUMMY_FOOTER_ID_PREFIX}_${pageCount}"
                                })

                                pageCount++
                                didHaveMapSegment = true
                            }
                            // The page suffix keeps each trip copy's id distinct from the earlier
                            // ones.
                            if (didHaveMapSegment) {
                                // Begin the new page with the trip data again, its ID ending with the page number
                                paginatedList.add((lastTrip as SingleTrip).copyWithId("${lastTrip.id}${PAGE_STATES_SEPARATOR}${pageCount}"))
                                didHaveMapSegment = false

                                // Next page won't render date headers, we have to repeat here for UI to be same
                                if (!segment.isDummy() && !segment.isRecommended()) {
                                    paginatedList.add(lastSegment.copy("${lastSegment.id}${PAGE_STATES_SEPARATOR}${pageCount}"))
                                }
                                didHaveMapSegment = false
                            }

                            // Recommended segments are left out
                            if (!segment.isRecommended()) {
                                paginatedList.add(segment)
                            }
                            previousSegmentsCounter = segmentsCounter
                        }
                    }
                } catch (ex: NoSuchElementException) {
                    ErrorLogger.e("Error while parsing trip data: $ex")
                }
            }

            // pageCount is the number of the last page, which is still open here.
            return PagingResult(paginatedList, pageCount)
        }

        return PagingResult(items, 0)
    }

    inner class ItemViewHolder(
        val binding: ViewDataBinding,
        private val tripDetailsViewModel: TripDetailsViewModel,
    ) : RecyclerView.ViewHolder(binding.root), KoinComponent {

        /**
         * Resolved through Koin on first access, not at construction.
         */
        val viewModel: SegmentViewModel by inject()

        fun bind(item: Any) {
            if (item is Segment) {
                // Matched by id alone, not by isDummy.
                if (item.id.contains("footer", true)) {
                    // The footer has no variables to bind
                } else {
                    viewModel.segment = item
                    viewModel.setPdfMode()

                    binding.setVariable(BR.segmentViewModel, viewModel)

                    // Every page number row gets the total from getPageCount(), not the number in
                    // its own id.
                    if (item.id.contains("page_number", true)) {
                        // Page number variable of the page number layout
                        binding.setVariable(91, getPageCount());
                    }
                }
            } else {
                // Anything that is not a Segment must be a SingleTrip.
                binding.setVariable(BR.trip, item as SingleTrip)
                binding.setVariable(BR.viewModel, tripDetailsViewModel)
            }

            binding.executePendingBindings()
        }
    }

    companion object {
        /**
         * Returned by getItemViewType; any unknown type is inflated as a footer.
         */
        private const val VIEW_TYPE_ITINERARY_HEADER = 0
        private const val VIEW_TYPE_DATE_HEADER = 1
        private const val VIEW_TYPE_ITINERARY_SEGMENT = 2
        private const val VIEW_TYPE_PAGE_NUMBER = 3
        private const val VIEW_TYPE_PDF_FOOTER = 4

        /**
         * Real segments per page. With 7 real segments, breaks come before the 4th and 7th, giving
         * 3 pages.
         */
        private const val NUM_SEGMENTS_PER_PAGE = 3
        private const val PAGE_STATES_SEPARATOR = "_"
        private const val DUMMY_PAGE_NUMBER_ID_PREFIX = "dummy_page_number"
        private const val DUMMY_FOOTER_ID_PREFIX = "dummy_footer"
    }
}
