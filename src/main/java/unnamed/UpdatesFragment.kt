/*
 * Shows an EventsViewModel's updates list with swipe-to-refresh and reacts to the view model's
 * events. onCreateView inflates the binding, subscribes to faqLink, notificationClicks and
 * navigation, and records the no-updates layout's constraints. onViewCreated then attaches the
 * adapter and the refresh styling, both of which need that binding to be stored already. FAQ links
 * open in a web view, and notification clicks animate the no-updates layout. Trip navigation opens
 * trip details only once the view model confirms the trip exists.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import com.ixrerex.android.gbt.data.model.remote.updates.MessageSource
import com.ixrerex.android.gbt.prod.R
import com.ixrerex.android.gbt.trip.TripDetailActivity
import com.ixrerex.android.gbt.webview.WebViewActivity
import org.koin.android.ext.android.inject

class UpdatesFragment : Fragment(), NotificationPermissionListener {

    private lateinit var viewDataBinding: UpdatesFragmentBinding
    private val viewModel: EventsViewModel by inject()
    private val analytics: Analytics by inject()
    /**
     * Copy of the no-updates layout's constraints taken in onCreateView. toggleNoUpdatesLayout
     * applies it to return to that arrangement.
     */
    private val constraintSet = ConstraintSet()

    override fun onNotificationPermissionChanged() {
        // Permission callbacks can arrive before onCreateView assigns the binding, so the binding
        // is touched only once it is initialized, and on the UI thread.
        if (::viewDataBinding.isInitialized) {
            activity?.runOnUiThread {
                viewDataBinding.D()
            }
        }

        // The button is found through the activity, so its text is set whenever the button exists,
        // even when the binding is not ready.
        activity?.findViewById<Button>(R.id.notifications_enable_button)?.apply {
            text = getString(R.string.turn_on_notification_button)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both helpers read viewDataBinding, which onCreateView has assigned by now. Calling them
        // earlier would throw UninitializedPropertyAccessException.
        setUpAdapter()
        setUpSwipeRefresh()
    }

    private fun toggleNoUpdatesLayout(show: Boolean) {
        viewDataBinding.viewModel?.openRating()
        activity?.apply {
            findViewById<ConstraintLayout>(R.id.noUpdatesLayout)?.apply {
                val animTransition = AutoTransition().apply { duration = 100 }
                activity?.apply {
                    findViewById<Button>(R.id.notifications_enable_button)?.apply {
                        text = ""
                    }
                }
                // The delayed transition starts before any constraints are applied, so the change
                // animates over the 100 ms set above.
                TransitionManager.beginDelayedTransition(this, animTransition)

                // With show true, the current constraints are cloned and the enable button is set
                // to GONE. With show false, this set is unused and the snapshot from onCreateView
                // is applied instead.
                val set = ConstraintSet()
                set.clone(this)
                set.setVisibility(R.id.notifications_enable_button, if (show) View.GONE else View.VISIBLE)
                if (show)
                    set.applyTo(this)
                else
                    constraintSet.applyTo(this)
            }
        }
    }

    private fun handleEventAction(action: EventAction) {
        // Actions without a source are ignored. Only TRIPS actions with a non-null trip id lead
        // anywhere.
        val source = action.source ?: return
        val tripId = action.tripId
        when (source) {
            MessageSource.TRIPS -> tripId?.let { openTripDetails(it) }
            else -> return // do nothing
        }
    }

    fun openTripDetails(tripId: String) {
        launchOnIo {
            // When hasTrip is false, the coroutine returns before tracking the event or starting
            // the activity.
            if (!viewModel.hasTrip(tripId)) return@launchOnIo
            val tripDetailIntent = TripDetailActivity.createIntent(requireContext(), tripId)
            analytics.trackEvent(AnalyticsEvent.TRIP_OPENED)
            startActivity(tripDetailIntent)
        }
    }

    private fun setUpAdapter() {
        val viewModel = viewDataBinding.viewModel
        if (viewModel != null) {
            // The adapter starts with an empty list and gets the binding's view model.
            val adapter = EventsAdapter(ArrayList(0), viewModel)
            viewDataBinding.updatesList.adapter = adapter
        } else {
            ErrorLogger.error("Cannot set up list adapter, ViewModel not initialized.")
        }
    }

    private fun setUpSwipeRefresh() {
        viewDataBinding.refreshLayout.apply {
            setColorSchemeColors(
                ContextCompat.getColor(context, R.color.colorAccent),
                ContextCompat.getColor(context, R.color.marineBlue),
                ContextCompat.getColor(context, R.color.blueJeans)
            )
            setProgressBackgroundColorSchemeColor(
                ContextCompat.getColor(context, R.color.colorPrimaryDark)
            )
            setScrollUpChild(viewDataBinding.updatesList)
        }
    }

    private fun openFaq(faqLink: String?) {
        // A null link from faqLink does nothing.
        if (faqLink != null) {
            startActivity(WebViewActivity.createIntent(requireContext(), faqLink, true,
                getString(R.string.faq)))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // Inflate the layout for this fragment
        val updatesFragmentBinding = UpdatesFragmentBinding.inflate(inflater, container, false)

        // The observers are tied to viewLifecycleOwner, so they stop when the view is destroyed
        // and are registered again on each onCreateView.
        viewModel.faqLink.observe(viewLifecycleOwner, Observer { openFaq(it) })
        viewModel.notificationClicks.observe(viewLifecycleOwner, Observer { toggleNoUpdatesLayout(true) })
        viewModel.navigation.observe(viewLifecycleOwner, Observer { handleEventAction(it) })

        updatesFragmentBinding.viewModel = viewModel

        viewDataBinding = updatesFragmentBinding

        activity?.apply {
            analytics.attach(this, application)
        }

        val ctx = viewDataBinding.root
        val recyclerView = ctx.findViewById<RecyclerView>(R.id.updatesList)
        val noUpdatesLayout = ctx.findViewById<ConstraintLayout>(R.id.noUpdatesLayout)
        // Taken right after inflation, before any toggle, so the copy holds the layout's inflated
        // constraints.
        constraintSet.clone(noUpdatesLayout)

        recyclerView?.layoutManager = LinearLayoutManager(context)

        return updatesFragmentBinding.root
    }

    override fun onResume() {
        // start runs on every resume, not only the first one.
        super.onResume()
        (viewDataBinding.viewModel?.start())
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        fun newInstance(): UpdatesFragment {
            return UpdatesFragment()
        }
    }

}
