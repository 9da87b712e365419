/*
 * Shows a list of booking options backed by an injected view model, and turns a chosen option into
 * navigation. onCreateView inflates the binding, subscribes to the view model's selected-option
 * events and gives it the host's tab bar view model. It then puts the view model on the binding,
 * sets the list's layout and divider, and reloads on shared booking events. onViewCreated attaches
 * the adapter, which reads the view model from the binding and so needs onCreateView to have run
 * first. A chosen option returns through selectedOptionEvent, and dispatchOption maps its numeric
 * type to an analytics call plus an activity, a web link, a confirmation dialog or a tab switch.
 */
package com.ixrerex.android.gbt.booking

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixrerex.android.gbt.chat.ChatActivity
import com.ixrerex.android.gbt.login.OktaWebViewActivity
import com.ixrerex.android.gbt.neo.NeoActivity
import com.ixrerex.android.gbt.neo.NeoSection
import com.ixrerex.android.gbt.prod.R
import com.ixrerex.android.gbt.tabbar.TabBarActivity
import com.ixrerex.android.gbt.webview.WebViewTarget
import java.util.ArrayList
import org.koin.android.ext.android.inject
import unnamed.Analytics
import unnamed.AnalyticsEvent
import unnamed.BookingOption
import unnamed.BookingOptionsAdapter
import unnamed.BookingViewModel
import unnamed.DividerItemDecoration
import unnamed.ErrorLogger
import unnamed.HomeFragmentBinding
import kotlin.Pair as Pair2
import unnamed.RefreshableScreen
import unnamed.UiResources
import unnamed.UserPropertyKey
import unnamed.ActivityExtensionsKt.negativeButton
import unnamed.ActivityExtensionsKt.positiveButton

class HomeFragment: Fragment(), RefreshableScreen {

    /**
     * Koin's inject is lazy, so the view model is resolved on first use in onCreateView.
     */
    private val bookingViewModel: BookingViewModel by inject()

    private val analyticsTracker: Analytics by inject()

    /**
     * Set in onCreateView; onResume, refreshContent and the list setup run later in the lifecycle
     * and read it.
     */
    private lateinit var viewDataBinding: HomeFragmentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val viewModel = bookingViewModel
        viewDataBinding = HomeFragmentBinding.inflate(inflater, container, false)

        // Tied to viewLifecycleOwner, so the subscription ends with the view; null events are
        // ignored.
        viewModel.selectedOptionEvent.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                dispatchOption(it)
            }
        })

        // The host must be a TabBarActivity; the cast throws otherwise.
        val mainActivity = activity as TabBarActivity
        viewModel.setTabBarActions(mainActivity.getTabBarViewModel())

        // Members read the view model back as viewDataBinding.viewModel, so this assignment must
        // come before them.
        viewDataBinding.setViewModel(viewModel)
        viewDataBinding.root.findViewById<RecyclerView>(R.id.booking_options_list).apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(DividerItemDecoration(context).apply {
                // Passes null as the fallback when the divider drawable cannot be resolved.
                drawable = UiResources.getDrawableOrDefault(R.drawable.list_item_divider_white, null)
            })
        }
        // Each booking event reloads the options and records the summary label again.
        UiResources.getBookingEvents().observe(viewLifecycleOwner, Observer {
            viewDataBinding.viewModel?.reload()
            trackHomeScreen()
        })
        return viewDataBinding.root
    }

    override fun onResume() {
        super.onResume()
        viewDataBinding.viewModel?.start()
        trackHomeScreen()
    }

    /**
     * The option list is refreshed before the general reload.
     */
    override fun refreshContent() {
        viewDataBinding.viewModel?.refreshBookingOptions()
        viewDataBinding.viewModel?.reload()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupOptionsList()
    }

    private fun setupOptionsList() {
        // If the binding has no view model, the error is logged and the list stays without an
        // adapter.
        val viewModel = viewDataBinding.viewModel
        if (viewModel != null) {
            // Starts with an empty list.
            val adapter = BookingOptionsAdapter(ArrayList(0), viewModel)
            viewDataBinding.bookingOptionsList.adapter = adapter
        } else {
            ErrorLogger.logError("Cannot set up list adapter, ViewModel not initialized.")
        }
    }

    private fun trackHomeScreen() {
        val summaryLabel = bookingViewModel.summaryLabel
        // Empty or whitespace-only labels are skipped, so the property is never set to a blank
        // value.
        if (!summaryLabel.isBlank()) {
            analyticsTracker.setUserProperty(Pair2(UserPropertyKey.HOME_SCREEN, summaryLabel))
        }
    }

    private fun dispatchOption(option: BookingOption) {
        // 1 and 4 open different sections of NeoActivity, 2 opens a web link, 3 opens chat, 5 asks
        // for confirmation first, and 6 switches tabs; any other type does nothing.
        when (option.type) {
            1 -> {
                analyticsTracker.logEvent(AnalyticsEvent.BOOKING_NEO)
                val intentToNav = NeoActivity.createIntent(requireContext(), NeoSection.BOOKING)

                startActivity(intentToNav)
            }
            2 -> {
                analyticsTracker.logEvent(AnalyticsEvent.BOOKING_HRGO)
                // A type-2 option with a blank target still logs its event but opens nothing.
                if (!option.target.isBlank()) {
                    openWebLink(option)
                }
            }
            3 -> {
                analyticsTracker.trackEvent(AnalyticsEvent.BOOKING_MESSAGING)
                startActivity(ChatActivity.createIntent(requireContext()))
            }
            4 -> {
                analyticsTracker.logEventWithValue(AnalyticsEvent.SCAN_RECEIPT_TAPPED, value = true)
                val intentToNav = NeoActivity.createIntent(requireContext(), NeoSection.EXPENSE)

                startActivity(intentToNav)
            }
            5 -> {
                analyticsTracker.logEvent(AnalyticsEvent.BOOKING_DOT_COM)
                showComplianceDialog(option.target)
            }
            6 -> {
                analyticsTracker.trackEvent(AnalyticsEvent.TRIPS_OPENED_FROM_HOME)
                viewDataBinding.viewModel?.dispatchTabAction(R.id.action_trips)
            }
        }
    }

    private fun openWebLink(option: BookingOption) {
        val intentToNav = OktaWebViewActivity.createIntent(requireContext(), option.target, WebViewTarget.BOOKING)

        startActivity(intentToNav)
    }

    private fun showComplianceDialog(url: String) {
        // Does nothing when the fragment is not attached to an activity.
        this.activity?.let {
            val dialogTitle = getString(R.string.booking_dot_com_compliance_title)
            val dialogMsg = getString(R.string.booking_dot_com_compliance_message)

            val builder = AlertDialog.Builder(it)
            builder.apply {
                // With cancelling disabled, only the two buttons close the dialog.
                setCancelable(false)
                setTitle(dialogTitle)
                setMessage(dialogMsg)
                positiveButton(this, getString(R.string.booking_dot_com_compliance_accept)) {
                    it.dismiss()
                    // Accepting opens the in-app web view on the option's target; declining only
                    // dismisses.
                    startActivity(BookingWebViewActivity.createIntent(activity, url))
                }
                negativeButton(this, getString(R.string.booking_dot_com_compliance_decline)) {
                    it.dismiss()
                }
            }

            val dialog = builder.create()
            dialog.show()
        }
    }
}
