/*
 * Shows a bottom sheet of actions for one trip, whose id comes from the "TRIP_ID" argument that
 * newInstance sets. The view model's optionsEvent feeds handleOption, which picks hiding, closing
 * or naming by option type, logs an analytics event and dismisses the sheet. Hiding looks the trip
 * up on a background coroutine, then shows a confirm dialog through the host activity on the UI
 * thread. Confirming passes the mapped trip to getTripTimestamp and posts whether the result is
 * positive to the TripsViewModel given through setTripOptions.
 */
package unnamed

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ixrerex.android.gbt.BaseActivity
import com.ixrerex.android.gbt.prod.R
import com.ixrerex.android.gbt.tabbar.TabBarActivity
import org.koin.android.ext.android.get
import unnamed.ActivityExtensionsKt.hideTrip
import unnamed.AnalyticsEvent.TRIP_OPTIONS_CLOSE
import unnamed.AnalyticsEvent.TRIP_OPTIONS_HIDE_TRIP
import unnamed.AnalyticsEvent.TRIP_OPTIONS_HIDE_TRIP_CANCEL
import unnamed.AnalyticsEvent.TRIP_OPTIONS_HIDE_TRIP_HIDE
import unnamed.AnalyticsEvent.TRIP_OPTIONS_NAME_TRIP

class TripOptionsBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * Each dependency is resolved from Koin lazily, on first use.
     */
    private val viewModel: TripViewModel by lazy { get() }
    private val tripRepository: DataManager by lazy { get() }
    private val tripManager: UserPreferences by lazy { get() }
    private val analytics: Analytics by lazy { get() }

    private var binding: TripOptionsBinding? = null
    private var tripOptions: TripsViewModel? = null
    /**
     * Set only when attached to a TabBarActivity; otherwise it stays null and hiding shows no
     * dialog.
     */
    private var hostActivity: BaseActivity? = null

    /**
     * Registered as a field initializer, before the fragment is created, as the Activity Result
     * API requires; UI resources are refreshed whatever the result.
     */
    private val nameTripLauncher =
        registerForActivityResult(NameTripContract()) {
            UiResources.instance().refresh()
        }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is TabBarActivity) {
            hostActivity = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = TripOptionsBinding.inflate(inflater, container, false).apply {
        with(this@TripOptionsBottomSheetFragment.viewModel) {
            // Tied to the view lifecycle, so the observer goes away with the view; null events are
            // ignored.
            optionsEvent.observe(viewLifecycleOwner) { option ->
                option?.let { handleOption(option) }
            }
        }
        binding = this
        viewModel = this@TripOptionsBottomSheetFragment.viewModel
    }.root

    // 1: hide trip, 2: close the sheet, 3: name trip
    private fun handleOption(option: TripOption) {
        // Any other type does nothing and leaves the sheet open.
        when(option.type) {
            1 -> hideTrip()
            2 -> closeSheet()
            3 -> nameTrip()
        }
    }

    private fun closeSheet() {
        analytics.track(TRIP_OPTIONS_CLOSE)
        dismiss()
    }

    private fun hideTrip() {
        analytics.track(TRIP_OPTIONS_HIDE_TRIP)
        arguments?.getString("TRIP_ID")?.let { tripId ->
            val emptyTripName = getString(R.string.default_value_trip_name_empty)
            launchOnIo {
                val trip = tripRepository.findTripById(tripId)
                val tripName =
                    trip?.displayTitle ?: emptyTripName
                // An id with no matching trip shows no dialog.
                if (trip != null) {
                    val hiddenTrip = HiddenTripMapper.map(trip, tripManager.userId)
                    hostActivity?.run {
                        // The lookup ran on IO, but the dialog must be shown on the main thread.
                        runOnUiThread {
                            hideTrip(this,
                                UiResources.getFormattedString(R.string.hide_trip_dialog_title_android, tripName),
                                {
                                    launchOnIo {
                                        analytics.track(TRIP_OPTIONS_HIDE_TRIP_HIDE)
                                        val hiddenDb = tripRepository.getTripTimestamp(hiddenTrip)
                                        // postValue because this runs off the main thread; nothing
                                        // is posted if setTripOptions was never called.
                                        tripOptions?.hideSuccess?.postValue(hiddenDb > 0L)
                                    }
                                },
                                {
                                analytics.track(TRIP_OPTIONS_HIDE_TRIP_CANCEL)
                            })
                        }
                    }
                }
            }
        }
        // Dismisses without waiting for the lookup; the dialog belongs to the host activity, not
        // this sheet.
        dismiss()
    }

    override fun onCancel(dialog: DialogInterface) {
        // Back press or outside tap logs the same close event as the close option.
        analytics.track(TRIP_OPTIONS_CLOSE)
        super.onCancel(dialog)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    private fun nameTrip() {
        analytics.track(TRIP_OPTIONS_NAME_TRIP)
        // With no id argument nothing launches, but the sheet is still dismissed.
        arguments?.getString("TRIP_ID")?.let(nameTripLauncher::launch)
        dismiss()
    }

    /**
     * Must be called before a hide is confirmed for its result to be posted.
     */
    fun setTripOptions(tripOptions: TripsViewModel) {
        this.tripOptions = tripOptions
    }

    companion object {
        fun newInstance(tripId: String) = TripOptionsBottomSheetFragment().apply {
            arguments = Bundle().apply {
                putString("TRIP_ID", tripId)
            }
        }
    }
}
