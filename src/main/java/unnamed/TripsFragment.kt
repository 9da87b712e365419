/*
 * Shows trips in a RecyclerView driven by the parent TripsPagerFragment's view model. onCreateView
 * inflates the binding, stores that view model on it and subscribes to its open, refresh and error
 * events. onViewCreated then builds the adapter and styles pull-to-refresh, which depends on the
 * view model having been set on the binding first.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixrerex.android.gbt.prod.R
import com.ixrerex.android.gbt.trip.TripDetailActivity
import com.ixrerex.android.gbt.trips.TripsPagerFragment

class TripsFragment : Fragment() {

    private var tripsList: RecyclerView? = null

    private lateinit var viewDataBinding: TripsFragmentBinding

    /**
     * Resolved from the dependency container on first use; the synchronized lazy matters because
     * the repository is first touched inside launchOnIo.
     */
    private val tripsRepository: DataManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        dependencyContainer().registry().root().resolve(DataManager::class, null, null)
    }

    private val analytics: Analytics by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        dependencyContainer().registry().root().resolve(Analytics::class, null, null)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewDataBinding = TripsFragmentBinding.inflate(inflater, container, false)

        // Requires the parent fragment to be a TripsPagerFragment; any other parent throws
        // ClassCastException.
        val tripsViewModel = (parentFragment as TripsPagerFragment).viewModel
        // Observers use viewLifecycleOwner so they stop when the view is destroyed; null trip ids
        // are ignored.
        tripsViewModel.openTripEvent.observe(viewLifecycleOwner) { if (it != null) openTrip(it) }
        tripsViewModel.refreshEvent.observe(viewLifecycleOwner) { refreshList() }
        // An error only stops the refresh spinner.
        tripsViewModel.errorEvent.observe(viewLifecycleOwner) { viewDataBinding.refreshLayout.isRefreshing = false }

        viewDataBinding.viewModel = tripsViewModel

        UiResources.bindingRefreshEvent().observe(viewLifecycleOwner) { viewDataBinding.D() }

        tripsList = viewDataBinding.root.findViewById(R.id.tripsList)
        tripsList?.layoutManager = LinearLayoutManager(context)

        // Reads the repository off the main thread; when it holds no trips, the binding call is
        // posted back to the view's thread.
        launchOnIo {
            if (tripsRepository.fetchTripsFromRepo().isEmpty()) {
                viewDataBinding.root.post { viewDataBinding.D() }
            }
        }

        return viewDataBinding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        setupAdapter()
        setupSwipeRefresh()
    }

    /**
     * Records the analytics event before starting the detail screen; requireContext throws if the
     * fragment is detached.
     */
    fun openTrip(tripId: String) {
        val intent = TripDetailActivity.createIntent(requireContext(), tripId)
        analytics.trackEvent(AnalyticsEvent.TRIP_OPENED)
        startActivity(intent)
    }

    /**
     * Redraws all rows and ends the pull-to-refresh spinner.
     */
    private fun refreshList() {
        viewDataBinding.tripsList.adapter?.notifyDataSetChanged()
        viewDataBinding.refreshLayout.isRefreshing = false
    }

    private fun setupAdapter() {
        val viewModel = viewDataBinding.viewModel
        if (viewModel != null) {
            // Starts with an empty list and is given the view model.
            val adapter = TripsAdapter(ArrayList(0), viewModel)
            viewDataBinding.tripsList.adapter = adapter
        } else {
            // Logs instead of failing when onCreateView has not set a view model on the binding.
            ErrorLogger.log("Cannot set up list adapter, ViewModel not initialized.")
        }
    }

    private fun setupSwipeRefresh() {
        viewDataBinding.refreshLayout.run {
            setColorSchemeColors(
                ColorResolver.getColor(context, R.color.colorAccent),
                ColorResolver.getColor(context, R.color.marineBlue),
                ColorResolver.getColor(context, R.color.blueJeans)
            )

            setProgressBackgroundColorSchemeColor(
                ColorResolver.getColor(context, R.color.colorPrimaryDark)
            )

            scrollUpChild = viewDataBinding.tripsList
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Returns a new fragment with no arguments.
         */
        fun createFragment(): TripsFragment {
            return TripsFragment()
        }
    }

}
