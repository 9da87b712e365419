/*
 * Bottom sheet shown over TabBarActivity that turns actions from AddTripsViewModel into
 * navigation. The view model emits an ActivityResult through activityResultEvent, and handleAction
 * maps its action code to a handler. That handler logs an analytics event where needed and then
 * opens an activity, navigates or closes the sheet. The add path goes through tripsResultLauncher,
 * whose callback closes the sheet once the launched screen returns.
 */
package unnamed

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ixrerex.android.gbt.prod.R
import com.ixrerex.android.gbt.tabbar.TabBarActivity
import com.ixrerex.android.gbt.trips.ImportMissingTripsActivity
import org.koin.android.ext.android.inject
import unnamed.AnalyticsEvent.ADD_TRIPS
import unnamed.AnalyticsEvent.ADD_TRIPS_VIEW_ACCOUNT

class AddTripsBottomSheet : BottomSheetDialogFragment() {

    private lateinit var viewDataBinding: AddTripsBottomSheetFragmentBinding
    private val viewModel by inject<AddTripsViewModel>()
    private val navigator by inject<Analytics>()

    /**
     * Registered as a property so it exists before the fragment starts, as the Activity Result API
     * requires. Any result fires the trips event, then closes the sheet: it stays open under the
     * add screen, as a closed sheet's result is dropped.
     */
    private val tripsResultLauncher = registerForActivityResult(ResultContract()) {
        UiResources.getTripsResultEvent().call()
        dismiss()
    }

    private fun handleAction(result: ActivityResult) {
        // Code 1 opens the import screen, 2 the add screen, 3 the account and 4 just closes; any
        // other code is ignored.
        when (result.action) {
            2 -> onAddTripsSelected()
            1 -> onImportSelected()
            3 -> onViewAccountSelected()
            4 -> onClose()
        }
    }

    private fun onClose() {
        dismiss()
    }

    fun onViewAccountSelected() {
        navigator.trackEvent(ADD_TRIPS_VIEW_ACCOUNT)
        // Relies on onCreateView having set viewDataBinding, because the lateinit field throws if
        // it is read before then.
        viewDataBinding.viewModel?.navigateTo(R.id.action_account)
        dismiss()
    }

    private fun onAddTripsSelected() {
        navigator.trackEvent(ADD_TRIPS)
        tripsResultLauncher.launch(null)
    }

    fun onImportSelected() {
        startActivity(Intent(activity, ImportMissingTripsActivity::class.java))
        dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val dataBinding = AddTripsBottomSheetFragmentBinding.inflate(inflater, container, false).apply {
            // Observed with the view lifecycle so events stop arriving once the sheet's view is
            // destroyed.
            this@AddTripsBottomSheet.viewModel.activityResultEvent.observe(
                viewLifecycleOwner,
                Observer {
                    it?.run(::handleAction)
                }
            )

            // The sheet must be hosted by TabBarActivity, since the cast throws otherwise; its tab
            // bar view model is handed over before the binding receives the view model.
            val activity = this@AddTripsBottomSheet.activity as TabBarActivity
            this@AddTripsBottomSheet.viewModel.tabBarViewModel = activity.tabBarViewModel
            viewModel = this@AddTripsBottomSheet.viewModel
        }
        this.viewDataBinding = dataBinding
        return dataBinding.root
    }
}
