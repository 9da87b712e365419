/*
 * Hosts four tab sections (home, trips, updates, account), each a nav host stacked in its own
 * FrameLayout, where only the selected section is visible. The bottom navigation listener swaps
 * that visibility, the status bar colour and the active navController, which back and up
 * navigation then use; it also asks the visible child fragment to refresh when it implements
 * ChatRefreshable. onCreate sets up data binding and observes the view model's selected tab and
 * the shared session and banner events. It then checks sign-in and, only while the activity is not
 * finishing, fetches the messaging token and the chat token, schedules periodic refresh, restores
 * a shortcut tab and may prompt to stay logged in. onResume checks sign-in again and restyles the
 * bottom navigation.
 */
package com.ixrerex.android.gbt.tabbar

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.FragmentNavigator
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.messaging.FirebaseMessaging
import com.ixrerex.android.gbt.BaseActivity
import com.ixrerex.android.gbt.chat.ChatActivity
import com.ixrerex.android.gbt.data.model.db.GbtLogContent
import com.ixrerex.android.gbt.landing.LandingActivity
import com.ixrerex.android.gbt.prod.R
import com.ixrerex.android.gbt.webview.WebViewActivity
import com.ixrerex.android.gbt.workers.AutomaticRefreshWorker
import org.koin.android.ext.android.inject
import unnamed.Analytics
import unnamed.AnalyticsEvent
import unnamed.AnalyticsProperty
import unnamed.AppEventType
import unnamed.BookingInfo
import unnamed.BottomNavBinding
import unnamed.ChatRefreshable
import unnamed.ChatRepository
import unnamed.CompatExt
import unnamed.DataManager
import unnamed.ErrorLogger
import unnamed.FeatureFlags
import unnamed.LogConfig
import unnamed.LogInitializer
import unnamed.LogReporter
import unnamed.SignInPromptDialog
import unnamed.TabBarListener
import unnamed.TabBarViewModel
import unnamed.UiResources
import unnamed.UserPreferences
import unnamed.ViewIds
import unnamed.ActivityExtensionsKt.alertCall
import unnamed.ActivityExtensionsKt.alertSessionExpired
import unnamed.ActivityExtensionsKt.alertStayLoggedIn
import unnamed.isNullOrEmptyString
import unnamed.launchOnIo
import unnamed.ActivityExtensionsKt.openWebPage
import unnamed.setOnClick
import java.util.concurrent.TimeUnit

class TabBarActivity : BaseActivity(), TabBarListener {

    companion object {

        /**
         * Builds the ACTION_VIEW intent for this activity; onCreate also uses it to relaunch
         * itself when state was restored.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, TabBarActivity::class.java).apply {
                action = Intent.ACTION_VIEW
            }
        }
    }

    /**
     * Koin's inject resolves each dependency lazily, on first access, not at construction.
     */
    private val sessionRepository by inject<DataManager>()
    private val preferences by inject<UserPreferences>()
    private val analytics by inject<Analytics>()
    private val errorLogger by inject<LogReporter>()
    /**
     * Internal, and also exposed through getTabBarViewModel, so the home tab's fragments can reach
     * the same instance.
     */
    internal val tabBarViewModel by inject<TabBarViewModel>()

    /** The tab bar's view model, which takes the tab actions of the home tab. */
    fun getTabBarViewModel(): TabBarViewModel = tabBarViewModel
    private val bannerStore by inject<ChatRepository>()
    private val featureFlags by inject<FeatureFlags>()

    /**
     * Controller of the visible tab; onBackPressed and supportNavigateUpTo act through it, and it
     * is null only until onCreate assigns the home controller.
     */
    private var navController: NavController? = null
    /**
     * Profile snapshot taken once in onCreate; dialAgent reads from it and nothing here refreshes
     * it later.
     */
    private var currentUser: BookingInfo? = null

    /**
     * Lazy lookups need the content view to exist, so they must not be touched before
     * setContentView in onCreate.
     */
    private val homeWrapper by lazy { findViewById<FrameLayout>(ViewIds.section_home_wrapper) }
    private val tripsWrapper by lazy { findViewById<FrameLayout>(ViewIds.section_trips_wrapper) }
    private val updatesWrapper by lazy { findViewById<FrameLayout>(ViewIds.section_updates_wrapper) }
    private val accountWrapper by lazy { findViewById<FrameLayout>(ViewIds.section_account_wrapper) }

    /**
     * Each tab pairs a NavController, resolved from the nav host view id, with its host fragment,
     * whose child fragments notifyChildFragments scans.
     */
    private val homeNavController by lazy { Navigation.findNavController(this, R.id.section_home) }
    private val homeFragment by lazy { supportFragmentManager.findFragmentById(ViewIds.section_home) }

    private val tripsNavController by lazy { Navigation.findNavController(this, R.id.section_trips) }
    private val tripsFragment by lazy { supportFragmentManager.findFragmentById(ViewIds.section_trips) }

    private val updatesNavController by lazy { Navigation.findNavController(this, R.id.section_updates) }
    private val updatesFragment by lazy { supportFragmentManager.findFragmentById(ViewIds.section_updates) }

    private val accountNavController by lazy { Navigation.findNavController(this, R.id.section_account) }
    private val accountFragment by lazy { supportFragmentManager.findFragmentById(ViewIds.section_account) }

    /**
     * Used for every tab except home, which shows the tabbar_bg image under a transparent status
     * bar.
     */
    private val statusBarColor by lazy { getColor(R.color.cultured) }

    /**
     * Returns true for the four tabs so the item becomes selected; assist me returns false, so the
     * highlighted item stays where it was while chat or the sign-in prompt opens. opened starts as
     * "Home", so any id matched by no branch is tracked under that value.
     */
    private val navigationListener = BottomNavigationView.OnNavigationItemSelectedListener { item ->
        var opened = "Home"
        val valid = when (item.itemId) {
            R.id.action_home -> {
                navController = homeNavController
                homeWrapper.visibility = View.VISIBLE
                tripsWrapper.visibility = View.INVISIBLE
                updatesWrapper.visibility = View.INVISIBLE
                accountWrapper.visibility = View.INVISIBLE
                findViewById<ImageView>(ViewIds.tabbar_bg)?.visibility = View.VISIBLE
                window.statusBarColor = Color.TRANSPARENT
                opened = "Home"
                true
            }
            R.id.action_trips -> {
                navController = tripsNavController
                homeWrapper.visibility = View.INVISIBLE
                tripsWrapper.visibility = View.VISIBLE
                updatesWrapper.visibility = View.INVISIBLE
                accountWrapper.visibility = View.INVISIBLE
                findViewById<ImageView>(ViewIds.tabbar_bg)?.visibility = View.INVISIBLE
                window.statusBarColor = statusBarColor
                opened = "Trips"
                true
            }
            R.id.action_updates -> {
                navController = updatesNavController
                homeWrapper.visibility = View.INVISIBLE
                tripsWrapper.visibility = View.INVISIBLE
                updatesWrapper.visibility = View.VISIBLE
                accountWrapper.visibility = View.INVISIBLE
                findViewById<ImageView>(ViewIds.tabbar_bg)?.visibility = View.INVISIBLE
                window.statusBarColor = statusBarColor
                opened = "Updates"
                true
            }
            R.id.action_account -> {
                navController = accountNavController
                homeWrapper.visibility = View.INVISIBLE
                tripsWrapper.visibility = View.INVISIBLE
                updatesWrapper.visibility = View.INVISIBLE
                accountWrapper.visibility = View.VISIBLE
                findViewById<ImageView>(ViewIds.tabbar_bg)?.visibility = View.INVISIBLE
                window.statusBarColor = statusBarColor
                opened = "Account"
                true
            }
            R.id.action_assist_me -> {
                navController = tripsNavController
                showAssistChat()
                opened = "Chat"
                false
            }
            else -> false
        }

        // Runs for every item; for assist me and unmatched ids the when in showTabFragment matches
        // nothing.
        showTabFragment(item.itemId)

        // Assigning selectedItemId elsewhere in this class also goes through this listener, so
        // restored, refreshed and view-model selections are tracked too.
        analytics.track(AnalyticsEvent.NAVIGATION_BAR, AnalyticsProperty.OPENED to opened)

        valid
    }

    /**
     * Tracks the access first, then starts ChatActivity on top of this activity.
     */
    override fun openAssistChat() {
        analytics.track(AnalyticsEvent.CHAT_WINDOW_ACCESSED, AnalyticsProperty.OPENED_FROM to "Assist Me")
        ChatActivity.createIntent(this).apply { startActivity(this) }
    }

    /**
     * Shows or hides the "Travel Vitals" banner.
     */
    private fun handleTravelVitalsBanner() {
        // Reads the cached message and profile off the main thread and posts all view changes
        // through runOnUiThread. With no cached message nothing changes, so the banner keeps
        // whatever visibility it already had.
        launchOnIo {
            sessionRepository.getContextualMessage()?.let { cachedBanner ->

                if (cachedBanner.isVisible && sessionRepository.getProfile()?.isActive == true) {
                    runOnUiThread {
                        val bannerTextView = findViewById<TextView>(ViewIds.contextualMessageBanner)
                        bannerTextView?.text = cachedBanner.message

                        val bannerCardView = findViewById<CardView>(ViewIds.bannerCard)
                        // The click handler is set again on each event, replacing the earlier one,
                        // so it always opens the url of the latest message.
                        bannerCardView?.setOnClick {
                            analytics.track(AnalyticsEvent.TRAVEL_VITALS_BOOKING_PAGE)
                            openWebPage(this@TabBarActivity, cachedBanner.url)
                        }

                        bannerCardView?.visibility = View.VISIBLE
                        bannerTextView?.visibility = View.VISIBLE
                    }
                } else {
                    runOnUiThread {
                        findViewById<CardView>(ViewIds.bannerCard)?.visibility = View.GONE
                        findViewById<TextView>(ViewIds.contextualMessageBanner)?.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * Clear session data and send the user back to the landing.
     */
    fun resetSession() {
        // Session data is cleared before navigateToLanding, which also finishes this activity.
        sessionRepository.clearSessionData()
        navigateToLanding()
    }

    /**
     * Open the dialler with the stored contact number after confirmation.
     */
    override fun dialAgent() {
        // The number is the bookingId of the profile cached in onCreate; a null profile gives "",
        // so nothing is shown.
        val contactNumber = currentUser?.bookingId ?: ""
        if (!contactNumber.isNullOrEmptyString()) {
            // The lambda runs only when the user confirms; ACTION_DIAL opens the dialler with the
            // number filled in and does not place the call.
            alertCall(this, contactNumber) {
                Intent(Intent.ACTION_DIAL, Uri.parse("tel:$contactNumber")).apply {
                    startActivity(this)
                }
            }
        }
    }

    override fun openTechnicalSupport(url: String) {
        analytics.trackEvent(AnalyticsEvent.ACCOUNT_OPENED_TECHNICAL_SUPPORT)
        startActivity(WebViewActivity.createIntent(this, url, true, getString(R.string.faq)))
    }

    /**
     * Navigate to [LandingActivity].
     */
    private fun navigateToLanding() {
        // Finishing after the start keeps back navigation from returning to this screen.
        LandingActivity.createIntent(this).also {
            startActivity(it)
        }
        finish()
    }

    private fun restoreSelectedTab() {
        // Shortcut 0 selects trips and 1 selects updates; any other value leaves home selected.
        // Clearing afterwards makes a shortcut apply to one launch only.
        when (preferences.getChosenShortcut()) {
            0 -> findViewById<BottomNavigationView>(ViewIds.bottomNavigation)?.selectedItemId = R.id.action_trips
            1 -> findViewById<BottomNavigationView>(ViewIds.bottomNavigation)?.selectedItemId = R.id.action_updates
        }
        preferences.clearChosenShortcut()
    }

    /**
     * The !! throws if a tab's host fragment is not in the layout.
     */
    private fun showTabFragment(itemId: Int) {
        when (itemId) {
            R.id.action_account -> notifyChildFragments(accountFragment!!, accountNavController)
            R.id.action_home -> notifyChildFragments(homeFragment!!, homeNavController)
            R.id.action_trips -> notifyChildFragments(tripsFragment!!, tripsNavController)
            R.id.action_updates -> notifyChildFragments(updatesFragment!!, updatesNavController)
        }
    }

    private fun clearPendingBanner() {
        // A chat token is requested only when none is cached, so repeated creations reuse the
        // cached one.
        if (bannerStore.getCachedChatToken().isNullOrEmptyString()) {
            bannerStore.fetchChatToken()
        }
    }

    /**
     * upIntent is ignored; up pops the current tab's stack, and nothing happens while
     * navController is null.
     */
    override fun supportNavigateUpTo(upIntent: Intent) {
        navController?.navigateUp()
    }

    private fun refreshBottomNavigation() {
        // Runs on every resume through onResume.
        analytics.attach(this)

        // Both lookups return the same view; the selected id is read before restyling and written
        // back after, which runs the selection listener again for the current tab.
        val oldNav = findViewById<BottomNavigationView>(ViewIds.bottomNavigation)
        val selectedId = oldNav.selectedItemId
        val newNav = findViewById<BottomNavigationView>(ViewIds.bottomNavigation)
        newNav.invalidate()
        newNav.requestLayout()
        newNav.styleBottomNavigation()
        newNav.selectedItemId = selectedId
    }

    private fun notifyChildFragments(parentFragment: Fragment, controller: NavController) {
        // A destination that is not a fragment destination gives "", which matches no class name,
        // so nothing is refreshed.
        val curr = (controller.currentDestination as? FragmentNavigator.Destination)?.className ?: ""

        // Only the child whose class matches the current destination and implements
        // ChatRefreshable is refreshed; other fragments kept in the back stack are skipped.
        parentFragment.childFragmentManager.fragments
            .filter { it != null && it.javaClass.name == curr && it is ChatRefreshable }
            .forEach {
                (it as ChatRefreshable).refresh()
            }
    }

    /**
     * Schedules the periodic AutomaticRefreshWorker.
     */
    private fun scheduleAutomaticRefresh() {
        // The worker runs only while a network connection is available.
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        // 15 minutes is WorkManager's minimum period; with the 5-minute flex each run falls within
        // the last 5 minutes of its 15-minute period, that is between minutes 10 and 15.
        val WORK_INTERVAL_MIN = 15L
        val work = PeriodicWorkRequest.Builder(AutomaticRefreshWorker::class.java, WORK_INTERVAL_MIN, TimeUnit.MINUTES, 5L, TimeUnit.MINUTES)
            .setConstraints(constraints)
            .addTag("AUTOMATIC_REFRESH_WORKER")
            .addTag("APP_WORKER")
            .build()

        // REPLACE with the unique name means each onCreate cancels the existing schedule and
        // starts the period again instead of adding a second one.
        WorkManager.getInstance(this)
            .enqueueUniquePeriodicWork(
                "AUTOMATIC_REFRESH",
                ExistingPeriodicWorkPolicy.REPLACE,
                work
            )
    }

    private fun checkAndPromptSession() {
        // markOnboardingDone is called right after the dialog is shown, whether or not the user
        // confirms staying logged in.
        if (sessionRepository.isEligibleForPrompt()) {
            alertStayLoggedIn(this) {
                preferences.setStayLoggedIn(true)
            }
            sessionRepository.markOnboardingDone()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A restored state relaunches a fresh instance without animation. This instance keeps
        // running onCreate until the isFinishing check below returns.
        if (savedInstanceState != null) {
            savedInstanceState.clear()
            finish()
            overridePendingTransition(0, 0)
            startActivity(createIntent(this))
        }

        LogInitializer.install(LogConfig)

        // Cache for ease of access
        currentUser = sessionRepository.getProfile()

        analytics.init(this, application)

        // Establish foundation through data binding
        val binding = DataBindingUtil.setContentView<BottomNavBinding>(this, R.layout.tab_bar_activity)
        // The observer selects a tab only when the menu has that id; null and unknown ids are
        // ignored.
        val viewModel = tabBarViewModel

        val navView: BottomNavigationView = binding.bottomNavigation

        viewModel.selectedTab.observe(this) { itemId ->
            if (itemId != null && navView.menu.findItem(itemId) != null) {
                navView.selectedItemId = itemId
            }
        }

        binding.bindModel(viewModel)

        // Handle session-related events
        UiResources.sessionPromptEvent.observe(this) { shouldAlert ->
            if (shouldAlert) {
                // A true event logs and shows the expired dialog, whose action goes to the landing
                // screen; a false event is only logged.
                val appEventType = AppEventType.SESSION_EXPIRED_POPUP
                errorLogger.logInfo(appEventType.name, GbtLogContent(appEventType.description))
                alertSessionExpired(this) {
                    navigateToLanding()
                }
            } else {
                val appEventType = AppEventType.SESSION_EXPIRED_SILENT
                errorLogger.logInfo(appEventType.name, GbtLogContent(appEventType.description))
            }
        }

        // Handle Travel vitals banner-related events
        UiResources.travelVitalsEvent.observe(this) {
            handleTravelVitalsBanner()
        }

        // Prepare navigation components

        // Disable the default icon tint list
        val bottomNavigation = findViewById<BottomNavigationView>(ViewIds.bottomNavigation)
        // Null tint lets each icon keep its own colours instead of the default selected and
        // unselected tint.
        bottomNavigation.itemIconTintList = null

        // Home is the starting section, matching the visibility set below.
        navController = homeNavController

        findViewById<BottomNavigationView>(ViewIds.bottomNavigation)?.setOnNavigationItemSelectedListener(navigationListener)

        // Initialise the UI
        homeWrapper.visibility = View.VISIBLE
        tripsWrapper.visibility = View.INVISIBLE
        updatesWrapper.visibility = View.INVISIBLE
        accountWrapper.visibility = View.INVISIBLE

        val newNav = findViewById<BottomNavigationView>(ViewIds.bottomNavigation)
        // Styling is done before the sign-in check, so it runs even when that check finishes the
        // activity.
        newNav.styleBottomNavigation()

        // Sent to the landing screen, this screen has finished itself: the steps below don't run.
        ensureSignedIn(true)
        if (isFinishing) return

        // The token and refresh steps run only for a signed-in, non-finishing activity.
        fetchFirebaseToken()

        clearPendingBanner()

        scheduleAutomaticRefresh()

        // Restoring the tab goes through the navigation listener, so the chosen section becomes
        // visible and is tracked.
        restoreSelectedTab()
        checkAndPromptSession()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Session data is cleared on destroy only when there is no linked profile and sign-in is
        // not required.
        if (!sessionRepository.hasLinkedProfile() && !sessionRepository.isSignInRequired()) {
            sessionRepository.clearSessionData()
        }
    }

    override fun onResume() {
        super.onResume()
        // The sign-in check runs without a full restart here; refreshBottomNavigation still runs
        // even if that check has just finished the activity.
        ensureSignedIn()
        refreshBottomNavigation()
    }

    override fun onBackPressed() {
        // Back pops the current tab's stack; when nothing is left to pop, the activity finishes.
        // With a null controller nothing happens.
        navController?.also { navController ->
            if (!navController.popBackStack()) finish()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores the lifecycle state name under "state"; nothing in this class reads it back.
        outState.putString("state", lifecycle.currentState.name)
    }

    private fun showAssistChat() {
        when {
            // A user with a phone number goes straight to chat; otherwise the sign-in prompt
            // dialog is shown.
            sessionRepository.hasPhoneNumber() -> openAssistChat()
            else -> {
                SignInPromptDialog.newInstance().apply {
                    show(supportFragmentManager, tag)
                }
            }
        }
    }

    private fun fetchFirebaseToken() {
        // The token arrives asynchronously; FirebaseTokenListener handles the result.
        val m = FirebaseMessaging.getInstance()
        m.token.addOnCompleteListener(FirebaseTokenListener())
    }

    private inner class FirebaseTokenListener : OnCompleteListener<String?> {
        override fun onComplete(task: Task<String?>) {

            // A failed task is only logged, and a null token is skipped; otherwise the token is
            // registered on the IO dispatcher.
            if (!task.isSuccessful) {
                ErrorLogger.error("get token failed ${task.exception}")
                return
            }

            // Get new FCM registration token
            val token = task.result

            if (token != null) {
                launchOnIo {
                    sessionRepository.registerForNotification(token)
                }
                ErrorLogger.debug("FCM token retrieved")
            }
        }
    }

    private fun ensureSignedIn(fullRestart: Boolean = false) {
        // Sends the user to the landing screen when there is no login session or no profile; the
        // isFinishing guard keeps a finishing activity from launching it a second time.
        // fullRestart is passed through to LandingActivity.createIntent.
        if (!isFinishing && (!sessionRepository.hasLoginSession() || sessionRepository.getProfile() == null)) {
            finish()
            LandingActivity.createIntent(
                this,
                fullRestart
            ).also {
                startActivity(it)
            }
        }
    }

    /**
     * Assumes the first child is the menu view and every child of it an item view; either cast
     * throws otherwise. Shifting is turned off and the checked state is set again from each item's
     * menu data, where the !! throws when an item has no data.
     */
    private fun BottomNavigationView.styleBottomNavigation() {
        // force deactivate shifting option
        val menuView = getChildAt(0) as BottomNavigationMenuView
        for (i in 0 until menuView.childCount) {
            val itemView = menuView.getChildAt(i) as BottomNavigationItemView
            itemView.setShifting(false)
            itemView.setChecked(itemView.itemData!!.isChecked)

            // The small and large label views are the Material item's two labels; both get the font
            // so selected and unselected labels match.
            itemView.findViewById<TextView>(R.id.navigation_bar_item_small_label_view).typeface = CompatExt.getFont(this@TabBarActivity, R.font.benton_sans)
            itemView.findViewById<TextView>(R.id.navigation_bar_item_large_label_view).typeface = CompatExt.getFont(this@TabBarActivity, R.font.benton_sans)
        }
    }
}
