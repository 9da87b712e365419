/*
 * Hosts the trips screen: a tabbed pager backed by a child-fragment adapter, with banners and
 * bottom sheets driven by events from an injected view model and shared UI event streams.
 * onCreateView inflates the binding, subscribes the observers to the view lifecycle, stores the
 * binding and adapter, links the pager and tabs, and starts a background check of the stored
 * trips. onViewCreated then reloads through the bound view model, so it relies on onCreateView
 * having assigned viewDataBinding first. Most observers reload data, show a success or error
 * banner, or open a bottom sheet on the activity's fragment manager.
 */
package com.ixrerex.android.gbt.trips

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.work.WorkInfo
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.tabs.TabLayout
import com.ixrerex.android.gbt.AmexGbtApplication
import com.ixrerex.android.gbt.hiddentrips.HiddenTripsActivity
import com.ixrerex.android.gbt.prod.R
import com.ixrerex.android.gbt.tabbar.TabBarActivity
import com.ixrerex.android.gbt.widget.CustomViewPager
import com.ixrerex.android.gbt.widget.banner.BannerState
import kotlinx.android.synthetic.main.trips_pager_fragment.*
import org.koin.android.ext.android.inject
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.parametersOf
import unnamed.AddTripsBottomSheet
import unnamed.Analytics
import unnamed.AnalyticsEvent
import unnamed.DataManager
import unnamed.MainTabsAdapter
import unnamed.SingleTrip
import unnamed.TripEvent
import unnamed.TripOptionsBottomSheetFragment
import unnamed.TripRefreshEvent
import unnamed.TripRefreshRequest
import unnamed.TripsPagerFragmentBinding
import unnamed.TripsViewModel
import unnamed.UiResources
import unnamed.WorkManagerHandle
import unnamed.alertTripsError
import unnamed.launchOnIo
import unnamed.setOnClickAction

class TripsPagerFragment : Fragment(), KoinComponent {

    /**
     * Resolved lazily on first access, with a work-manager handle built from the application
     * instance, so the binding and every observer share one instance.
     */
    private val tripsViewModel by inject<TripsViewModel> {
        parametersOf(WorkManagerHandle.from(AmexGbtApplication.instance))
    }

    private val tripsRepository by inject<DataManager>()

    private val analytics by inject<Analytics>()

    private lateinit var viewDataBinding: TripsPagerFragmentBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The safe call skips the reload when the binding holds no view model.
        viewDataBinding.viewModel?.reLoadData()

        // addTripsButton comes from a synthetic view lookup; if it is null, no click action is
        // set.
        addTripsButton?.setOnClickAction { showBottomSheet(AddTripsBottomSheet()) }
    }

    val viewModel: TripsViewModel get() = tripsViewModel

    fun showTripOptions(tripEvent: TripEvent) {
        // Type 1 opens the options sheet for the tapped trip card
        if (tripEvent.type == 1) {
            analytics.trackEvent(AnalyticsEvent.TRIP_OPTIONS_TRIP_CARD)
            val trip = tripEvent.payload as? SingleTrip
            // A payload that is not a SingleTrip falls back to an empty id.
            val tripId = trip?.id ?: ""
            val fragment = TripOptionsBottomSheetFragment.newInstance(tripId)
            // Passes the binding's view model, which may be null, to the sheet before it is shown.
            fragment.setTripOptions(viewDataBinding.viewModel)
            showBottomSheet(fragment)
        }
    }

    /**
     * Shows the sheet on the activity's fragment manager, not childFragmentManager. A sheet that
     * has not yet been added has a null tag, so it is shown untagged.
     */
    fun showBottomSheet(bottomSheetDialogFragment: BottomSheetDialogFragment) {
        bottomSheetDialogFragment.show(
            requireActivity().supportFragmentManager,
            bottomSheetDialogFragment.tag
        )
    }

    fun navigateToHiddenTrips() {
        analytics.trackEvent(AnalyticsEvent.TRIPS_VIEW_HIDDEN_TRIPS)
        startActivity(HiddenTripsActivity.Companion.newIntent(requireContext()))
    }

    /**
     * true maps to BannerState.SUCCESS and false to ERROR. Nothing is shown if the synthetic
     * banner view is null.
     */
    fun showBanner(isSuccess: Boolean, title: String, subtitle: String = "") {
        banner?.show(
            title,
            subtitle,
            if (isSuccess) BannerState.SUCCESS else BannerState.ERROR
        )
    }

    private lateinit var sectionsPagerAdapter: MainTabsAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val dataBinding = TripsPagerFragmentBinding.inflate(inflater, container, false)

        // Every observer here uses viewLifecycleOwner, so subscriptions end with the view and are
        // made again on the next onCreateView.
        with(tripsViewModel) {
            workInfo.observe(viewLifecycleOwner, TripsListObserver(this))

            refreshSuccess.observe(viewLifecycleOwner, Observer<Boolean> { success ->
                val vm = viewModel
                // Success shows only the title. Failure adds a subtitle read from the string
                // resource stored in the first element of tripMessage.labelSet.
                if (success) {
                    showBanner(true, vm.tripMessage.title)
                } else {
                    showBanner(
                        false, vm.tripMessage.title,
                        getString(vm.tripMessage.labelSet.first)
                    )
                }
            })

            addTripsEvent.observe(viewLifecycleOwner, Observer<String> {
                analytics.trackEvent(AnalyticsEvent.TRIPS_ADD_TRIPS)
                showBottomSheet(AddTripsBottomSheet())
            })

            emptyEvent.observe(viewLifecycleOwner, HiddenFeedbackObserver(this, this@TripsPagerFragment))

            // Reloads first, then shows a plural message; for example, 3 unhidden trips selects
            // the resource's form for 3.
            UiResources.tripsUnhiddenEvent().observe(viewLifecycleOwner, Observer<Int> { numberOfTrips ->
                reLoadData()
                showBanner(true, UiResources.getQuantityString(R.plurals.trips_unhidden_feedback_message, numberOfTrips))
            })

            UiResources.tripNamedEvent().observe(viewLifecycleOwner, Observer<Void?> {
                showBanner(true, getString(R.string.name_trip_success_message))
            })

            // reloadEvent opens the hidden trips screen rather than reloading, and records
            // analytics through navigateToHiddenTrips.
            reloadEvent.observe(viewLifecycleOwner, Observer<Void?> {
                navigateToHiddenTrips()
            })

            // A trip added on the add screen (AddTripsBottomSheet's result) is fetched with the others.
            UiResources.getTripsResultEvent().observe(viewLifecycleOwner, Observer<Void?> { reLoadData() })

            tripEvent.observe(viewLifecycleOwner, Observer<TripEvent> { event ->
                event?.let { showTripOptions(it) }
            })

            // A false value is ignored, and the alert appears only when the host activity is a
            // TabBarActivity.
            errorEvent.observe(viewLifecycleOwner, Observer<Boolean> { shouldPrompt ->
                if (shouldPrompt) {
                    (activity as? TabBarActivity)?.alertTripsError()
                }
            })
        }

        dataBinding.viewModel = tripsViewModel
        viewDataBinding = dataBinding

        sectionsPagerAdapter = MainTabsAdapter(childFragmentManager, analytics)

        // The handler reads viewDataBinding, which is assigned just above. Events that are null or
        // not required are ignored.
        UiResources.tripRefreshEvent().observe(viewLifecycleOwner, Observer<TripRefreshEvent> { event ->
            if (event != null && event.isRequired) {
                viewDataBinding.viewModel?.requestRefresh(TripRefreshRequest(event.key, event.label, event.payload))
                viewDataBinding.D()
            }
        })

        val root = viewDataBinding.root
        val viewPager: CustomViewPager = root.findViewById(R.id.tripsViewPager)
        val tabs: TabLayout = root.findViewById(R.id.tabs)
        viewPager.adapter = sectionsPagerAdapter
        // Pager and tabs are linked both ways: swiping a page selects its tab, and tapping a tab
        // moves the pager.
        viewPager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(tabs))
        tabs.addOnTabSelectedListener(TabLayout.ViewPagerOnTabSelectedListener(viewPager))

        // The repository fetch runs on the IO dispatcher helper. When it returns no trips, the
        // binding call is posted back through root.post rather than made from the background
        // thread.
        launchOnIo {
            if (tripsRepository.fetchTripsFromRepo().isEmpty()) {
                viewDataBinding.root.post { viewDataBinding.D() }
            }
        }
        return viewDataBinding.root
    }

    /**
     * Forwards each WorkInfo list update unchanged to the view model.
     */
    private class TripsListObserver(private val viewModel: TripsViewModel) : Observer<List<@JvmSuppressWildcards WorkInfo>> {
        override fun onChanged(workInfos: List<WorkInfo>) {
            viewModel.onWorkInfoChanged(workInfos)
        }
    }

    /**
     * Handles emptyEvent: true reloads and confirms the hide, while false shows the refresh error
     * title with no subtitle.
     */
    private class HiddenFeedbackObserver(
        private val viewModel: TripsViewModel,
        private val fragment: TripsPagerFragment
    ) : Observer<Boolean> {
        override fun onChanged(success: Boolean) {
            if (success) {
                viewModel.reLoadData()
                fragment.showBanner(true, fragment.getString(R.string.trip_hidden_feedback_message))
            } else {
                fragment.showBanner(false, fragment.getString(R.string.pooling_refresh_trips_error_title))
            }
        }
    }

    companion object
}
