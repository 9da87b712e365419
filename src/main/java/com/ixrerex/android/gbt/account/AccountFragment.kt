/*
 * Runs the account screen: it inflates a data-bound layout, gets its view model and analytics
 * through Koin, and turns the view model's state events into navigation, web views, a data
 * refresh, logout or an account reset, keyed by each state's numeric id. onCreate caches the host
 * TabBarActivity, onCreateView builds the binding and registers every observer against the view
 * lifecycle, onViewCreated configures the action bar, and onResume re-registers the refresh
 * observer. The binding field exists only once onCreateView has finished, so calls that use it
 * must come after that point.
 */
package com.ixrerex.android.gbt.account

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SwitchCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.ixrerex.android.gbt.AmexGbtApplication
import com.ixrerex.android.gbt.neo.NeoActivity
import com.ixrerex.android.gbt.neo.NeoSection
import com.ixrerex.android.gbt.onboarding.OnboardingActivity
import com.ixrerex.android.gbt.prod.R
import com.ixrerex.android.gbt.tabbar.TabBarActivity
import com.ixrerex.android.gbt.webview.WebViewActivity
import java.util.Timer
import java.util.TimerTask
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import unnamed.AccountFragmentBinding
import unnamed.AccountNavigator
import unnamed.AccountRouter
import unnamed.AccountState
import unnamed.AccountViewModel
import unnamed.Analytics
import unnamed.AnalyticsEvent
import unnamed.BindingHolder
import unnamed.LocationPermissionDialog
import unnamed.SingleEventLiveData
import com.ixrerex.android.gbt.account.ToggleSwitchListener
import unnamed.ViewCacheOwner
import unnamed.ActivityExtensionsKt.alertLogout
import unnamed.ActivityExtensionsKt.alertResetNeoWarning
import unnamed.createHotelInfoArgs
import unnamed.UiResources.getBookingEvents
import unnamed.UiResources.getRefreshEvent
import unnamed.setupActionBar
import unnamed.stringResource

class AccountFragment : Fragment(), BindingHolder, ViewCacheOwner {
    /**
     * Assigned only at the end of onCreateView, which is why executePendingBindings checks
     * isInitialized before touching it.
     */
    private lateinit var viewDataBinding: AccountFragmentBinding
    /**
     * Set in onCreate by a hard cast, so a host activity of any other type throws
     * ClassCastException there.
     */
    private lateinit var tabBarActivity: TabBarActivity

    init {
        // The instance is not kept.
        AccountRouter()
    }

    private val analytics: Analytics by inject()
    /**
     * Resolved lazily on first access, with hotel-info arguments built from the application
     * instance and passed to Koin as parameters.
     */
    private val viewModel: AccountViewModel by inject { parametersOf(createHotelInfoArgs(AmexGbtApplication.instance)) }

    private val navigateBackEvent = SingleEventLiveData<Void>()

    override fun executePendingBindings() {
        if (::viewDataBinding.isInitialized) {
            viewDataBinding.executePendingBindings()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
    }

    /**
     * Tracks an analytics event and routes by id: 1, 3 and 4 open a web view, 2 opens onboarding,
     * 5 refreshes, 6 logs out, and 7 and 8 go to handleTabAction. Any other id does nothing.
     */
    private fun handleAction(state: AccountState) {
        when (state.id) {
            1, 3, 4 -> {
                when (state.id) {
                    1 -> analytics.track(AnalyticsEvent.ACCOUNT_OPENED_TECHNICAL_SUPPORT)
                    3 -> analytics.track(AnalyticsEvent.ACCOUNT_OPENED_PRIVACY_STATEMENT)
                    4 -> analytics.track(AnalyticsEvent.ACCOUNT_OPENED_USER_TERMS)
                }

                openWebView(state)
            }
            2 -> {
                analytics.track(AnalyticsEvent.ACCOUNT_OPENED_DID_YOU_KNOW)
                navigateToOnboarding()
            }
            5 -> {
                analytics.track(AnalyticsEvent.ACCOUNT_REFRESH_DATA)
                // The email is cleared before the refresh starts, and scheduleRefresh is queued
                // right after it without waiting for the callback.
                viewDataBinding.viewModel?.clearEmail()
                viewDataBinding.viewModel?.refreshData { error ->
                    if (error != null) {
                        // The error is reported only while the fragment still has a context, so a
                        // callback that arrives after detach is dropped.
                        context?.let { analytics.reportError(it) }
                    }
                }
                viewDataBinding.viewModel?.scheduleRefresh()
            }
            6 -> {
                analytics.track(AnalyticsEvent.ACCOUNT_TAP_LOGOUT)
                logout()
            }
            7, 8 -> {
                handleTabAction(state.id)
            }
        }
    }

    private fun navigateToNeo() {
        startActivity(NeoActivity.createIntent(requireContext(), NeoSection.ACCOUNT))
    }

    private fun navigateToOnboarding() {
        startActivity(OnboardingActivity.createIntent(requireContext(), NeoSection.ACCOUNT))
    }

    /**
     * The state's value must be a String URL or the cast throws. The flag is true only for id 1,
     * and the title follows the id; for example, id 3 gives the privacy_account title with the
     * flag false.
     */
    private fun openWebView(item: AccountState) = startActivity(
            WebViewActivity.createIntent(
                requireContext(),
                item.value as String,
                item.id == 1,
                if (item.id == 1) {
                    getString(R.string.faq)
                } else if (item.id == 3) {
                    getString(R.string.privacy_account)
                } else if (item.id == 4) {
                    getString(R.string.digital_service_user_terms)
                } else {
                    ""
                }
            )
        )

    private fun setupToolbar() {
        (activity as AppCompatActivity).setupActionBar(R.id.toolbar) {
            showTitle = false
            setDisplayShowHome(false)
            showBack = true
        }
    }

    /**
     * Nothing happens unless the host is a TabBarActivity; the session is reset only from the
     * alert's confirm callback.
     */
    private fun logout() {
        (activity as? TabBarActivity)
            ?.let { alertLogout(it) {
                tabBarActivity.resetSession()
            } }
    }

    /**
     * Id 8 opens Neo at once, while id 7 first shows a warning and calls resetAccount only if the
     * user confirms it.
     */
    private fun handleTabAction(actionId: Int) {
        if (actionId == 8) {
            navigateToNeo()
        } else
            if (actionId == 7) {
                (activity as? TabBarActivity)
                    ?.let { alertResetNeoWarning(it) {
                        viewDataBinding.viewModel?.resetAccount()
                    } }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        tabBarActivity = (activity as TabBarActivity)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val localDataBinding: AccountFragmentBinding =
            DataBindingUtil.inflate(inflater, R.layout.account_fragment, container, false)
        // Flips the tapped switch's checked state; the view passed in must be a SwitchCompat.
        localDataBinding.toggleListener = object : ToggleSwitchListener {
            override fun toggle(targetView: View) {
                val switch = targetView as SwitchCompat
                switch.isChecked = !switch.isChecked
            }
        }

        val viewModel = this.viewModel
        // Observers are tied to viewLifecycleOwner so they stop when the view is destroyed; null
        // states are skipped.
        viewModel.stateEvents.observe(viewLifecycleOwner, Observer { state ->
            state?.let { handleAction(it) }
        })
        viewModel.refreshWorkInfo.observe(viewLifecycleOwner, Observer {
            viewModel.onRefreshWorkInfo(it)
        })

        // Each settings event shows a new location permission dialog, tagged with the dialog's
        // class name, using the companion's permission and rationale arrays.
        viewModel.settingsEvents.observe(viewLifecycleOwner, Observer {
            LocationPermissionDialog.newInstance(permissions, rationale)
                .show(parentFragmentManager, LocationPermissionDialog::class.java.name)
        })

        localDataBinding.viewModel = viewModel
        localDataBinding.handler = this

        // The observers below read the field rather than the local variable, so it is assigned
        // before they are registered.
        viewDataBinding = localDataBinding

        getBookingEvents().observe(viewLifecycleOwner, Observer {
            // Only a non-null, enabled booking event replaces the navigator, and the bindings are
            // flushed so the view shows it right away.
            if (it != null && it.isEnabled) {
                viewDataBinding.viewModel?.navigator = AccountNavigator(it.label, it.target, it.action)
                viewDataBinding.executePendingBindings()
            }
        })

        navigateBackEvent.observe(viewLifecycleOwner, Observer {
            tabBarActivity.onBackPressed()
        })

        return localDataBinding.root
    }

    override fun onResume() {
        super.onResume()

        viewDataBinding.executePendingBindings()

        // Removing the observers first keeps repeated onResume calls from stacking duplicate
        // observers on the refresh event.
        getRefreshEvent().removeObservers(viewLifecycleOwner)
        getRefreshEvent().observe(viewLifecycleOwner, Observer {
            viewDataBinding.viewModel?.locationEnabled?.set(true)
            viewDataBinding.executePendingBindings()

            // Keeps locationEnabled true for 3000 ms; after that the timer sets it back to false
            // and cancels itself.
            val timer = Timer()
            timer.schedule(object : TimerTask() {
                override fun run() {
                    viewDataBinding.viewModel?.locationEnabled?.set(false)
                    timer.cancel()
                }
            }, 3000L)
        })
    }

    companion object {
        private val LOCATION_PERMISSIONS =
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)

        /**
         * Both rationale strings are resolved once, when the companion object is first
         * initialized.
         */
        private val LOCATION_RATIONALE = arrayOf(
            stringResource(R.string.permission_detail_location),
            stringResource(R.string.permission_detail_alt_location)
        )

        /**
         * Returns the same array instance on every access, not a copy.
         */
        private val permissions: Array<String>
            get() = LOCATION_PERMISSIONS
        private val rationale: Array<String>
            get() = LOCATION_RATIONALE
    }
}
