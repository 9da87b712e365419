/*
 * Shows trip segments in a refreshable list and records analytics when a segment is opened.
 * onCreateView inflates the binding, takes the view model from the parent TripsPagerFragment and
 * subscribes to segment, refresh and error events. onViewCreated then builds the adapter and the
 * refresh layout, and both rely on the binding and view model set in onCreateView. Opening a
 * segment tracks two events and starts SegmentDetailActivity, while refresh events redraw the list
 * and stop the spinner.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixrerex.android.gbt.prod.R
import com.ixrerex.android.gbt.segment.SegmentDetailActivity
import com.ixrerex.android.gbt.trips.TripsPagerFragment
import org.koin.android.ext.android.get

class TimelineFragment : Fragment() {
    /**
     * The Analytics instance is resolved lazily from Koin on the first tracking call.
     */
    private val timelineViewModel: Analytics by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<Analytics>() }

    private lateinit var viewDataBinding: TimelineFragmentBinding
    private lateinit var listAdapter: TripsTimelineAdapter
    var segmentList: RecyclerView? = null

    companion object {
        fun newInstance(): TimelineFragment {
            return TimelineFragment()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupAdapter()
        setupRefreshLayout()
    }

    fun openSegment(segment: com.ixrerex.android.gbt.data.model.remote.trips.Segment) {
        // Every open is tagged as coming from the timeline. Hotel segments also carry nightly
        // average and estimated total, so a hotel yields three properties and any other type
        // yields one.
        var segmentProperties: Map<AnalyticsProperty, String> = mapOf(AnalyticsProperty.OPENED_FROM to "Timeline")
        if (segment.type == com.ixrerex.android.gbt.data.model.remote.trips.TravelMode.HOTEL) {
            segmentProperties = segmentProperties.plus(
                    mapOf(AnalyticsProperty.NIGHTLY_AVERAGE to segment.valueToAnalyticsString(
                            segment.nightlyAverage), AnalyticsProperty.ESTIMATED_TOTAL to segment.valueToAnalyticsString(segment.segmentFareAmount))
            )
        }

        timelineViewModel.track(AnalyticsEvent.SEGMENT_OPENED, segmentProperties)
        timelineViewModel.track(AnalyticsEvent.SEGMENT_OPENED_FROM_TIMELINE)

        startActivity(SegmentDetailActivity.createIntent(requireContext(), segment.tripId, segment.id))
    }

    private fun refreshSegments() {
        viewDataBinding.segmentList.adapter?.notifyDataSetChanged()
        viewDataBinding.refreshLayout.isRefreshing = false
    }

    /**
     * Configures the list adapter with the binding's view model.
     */
    private fun setupAdapter() {
        val viewModel = viewDataBinding.viewModel

        if (viewModel != null) {
            // The adapter starts empty and receives the view model, so it depends on onCreateView
            // having assigned viewDataBinding.viewModel first.
            listAdapter = TripsTimelineAdapter(ArrayList(0), viewModel)
            viewDataBinding.segmentList.adapter = listAdapter
        } else {
            // Without a view model the list is left with no adapter, and the problem is only
            // logged.
            ErrorLogger.log("Cannot set up list adapter, ViewModel not initialized.")
        }
    }

    /**
     * Set up the refresh layout
     */
    private fun setupRefreshLayout() {
        viewDataBinding.refreshLayout.apply {
            setColorSchemeColors(
                    ContextCompat.getColor(context, R.color.colorAccent),
                    ContextCompat.getColor(context, R.color.marineBlue),
                    ContextCompat.getColor(context, R.color.blueJeans)
            )

            setProgressBackgroundColorSchemeColor(ContextCompat.getColor(context, R.color.colorPrimaryDark))

            // Set the scrolling view in the custom SwipeRefreshLayout.
            scrollUpChild = viewDataBinding.segmentList
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment using DataBinding
        viewDataBinding = TimelineFragmentBinding.inflate(inflater, container, false)
        // The cast throws if this fragment is not hosted inside a TripsPagerFragment.
        val viewModel = (parentFragment as TripsPagerFragment).viewModel

        // Null segments are ignored, and each non-null one opens its detail screen.
        UiResources.segmentEvent.observe(viewLifecycleOwner, { segment ->
            segment?.let {
                openSegment(segment)
            }
        })

        // Observe the refresh event
        viewModel.refreshEvent.observe(viewLifecycleOwner, { refresh ->
            refreshSegments()
        })

        // Observe the error event on the view model.
        viewModel.errorEvent.observe(viewLifecycleOwner, {
            // An error only stops the spinner and leaves the list as it is.
            viewDataBinding.refreshLayout.isRefreshing = false
        })

        // Set the view model for this fragment
        viewDataBinding.viewModel = viewModel
        segmentList = viewDataBinding.root.findViewById(R.id.segmentList)
        // LinearLayoutManager defaults to a vertical layout, so segments stack as rows.
        segmentList?.layoutManager = LinearLayoutManager(context)

        return viewDataBinding.root
    }


    override fun onStart() {
        super.onStart()

        // Runs on every onStart, so the view model's start is called again each time the fragment
        // becomes visible.
        viewDataBinding.viewModel?.start()
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}
