/*
 * Builds the hidden-trips screen: a data-bound list backed by the host activity's trips view
 * model, with a long-keyed selection tracker, a toolbar and a swipe-to-refresh control. Android
 * calls onCreateView before onViewCreated, so the binding and its view model exist before the
 * setup steps read them. setupList hands the tracker to the view model, and every onResume starts
 * a fresh trip load.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixrerex.android.gbt.hiddentrips.HiddenTripsActivity
import com.ixrerex.android.gbt.prod.R

/**
 * If no view model was bound, selectionTracker is never assigned, and reading it throws
 * UninitializedPropertyAccessException.
 */
class HiddenTripsFragment : Fragment() {

    lateinit var viewDataBinding: HiddenTripsFragmentBinding
    lateinit var selectionTracker: TripSelection<Long>

    companion object {
        fun newInstance(): HiddenTripsFragment {
            return HiddenTripsFragment()
        }
    }

    /**
     * The toolbar, list and swipe-refresh steps run after onCreateView, so they depend on the
     * binding and the layout manager it set.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        setupList()
        setupSwipeRefresh()
    }

    private fun setupToolbar() {
        (activity as AppCompatActivity).setupActionBar(R.id.toolbar) {
            setHomeAsUpEnabled(true)
            setTitleShown(true)
            setDividerShown(false)
        }
    }

    private fun setupList() {
        viewDataBinding.viewModel?.let {
            // The adapter starts empty and gets the view model; rows come from the view model
            // rather than from this list.
            val adapter = HiddenTripsAdapter(mutableListOf(), it)
            viewDataBinding.hiddenTripsList.adapter = adapter

            // The RecyclerView is looked up in the inflated view, so this step needs onCreateView
            // to have returned its root.
            selectionTracker = TripSelection.Builder(
                "hiddenTripsSelection",
                requireView().findViewById<RecyclerView>(R.id.hidden_trips_list),
                TripsKeyProvider(requireView().findViewById<RecyclerView>(R.id.hidden_trips_list)),
                HiddenTripsLookup(requireView().findViewById<RecyclerView>(R.id.hidden_trips_list)),
                SelectionPredicates.any()
            )
                .withStorageStrategy(StorageStrategies.longs())
                .build()
            it.selection = selectionTracker
        } ?: ErrorLogger.log("Cannot set up list adapter, ViewModel not initialized.")
    }

    private fun setupSwipeRefresh() {
        viewDataBinding.swipeRefresh.apply {
            setColorSchemeColors(
                ContextCompat.getColor(context, R.color.colorAccent),
                ContextCompat.getColor(context, R.color.marineBlue),
                ContextCompat.getColor(context, R.color.blueJeans)
            )
            setProgressBackgroundColorSchemeColor(ContextCompat.getColor(context, R.color.colorPrimaryDark))
            setScrollUpChild(viewDataBinding.hiddenTripsList)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewDataBinding = HiddenTripsFragmentBinding.inflate(inflater, container, false)
        // The host must be a HiddenTripsActivity; its view model is shared, not created here.
        viewDataBinding.viewModel = (activity as HiddenTripsActivity).getTripsViewModel()
        viewDataBinding.root.findViewById<RecyclerView>(R.id.hidden_trips_list).apply {
            layoutManager = LinearLayoutManager(context)
        }
        return viewDataBinding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to the screen reloads the trips.
        viewDataBinding.viewModel?.start()
    }
}
