/*
 * Runs the landing screen that sends the user into login or registration, or straight on to the
 * next activity. onCreate checks the device first, then picks a start destination in the nav graph
 * from the registration state in appState and from userSession. It also installs a listener that
 * swaps the back arrow and the amex_gbt_icon view, reads the FORCE_LOGOUT and FROM_SHORTCUT
 * extras, and may at once start OnboardingActivity or LoadingActivity and finish. Fragments call
 * back into the public methods, such as loginWithOkta, loginSuccess and saveRegistrationDetails.
 * Those calls write the same registration-state strings that navigateToStart and onBackPressed
 * read.
 */
package com.ixrerex.android.gbt.landing

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.installations.FirebaseInstallations
import com.ixrerex.android.gbt.BaseActivity
import com.ixrerex.android.gbt.data.Failure
import com.ixrerex.android.gbt.loading.LoadingActivity
import com.ixrerex.android.gbt.login.CheckUserFragment
import com.ixrerex.android.gbt.onboarding.OnboardingActivity
import com.ixrerex.android.gbt.prod.R
import com.ixrerex.android.gbt.webview.WebViewActivity
import org.koin.android.ext.android.inject
import unnamed.Analytics
import unnamed.AnalyticsEvent
import unnamed.AnalyticsProperty
import unnamed.BackNavigable
import unnamed.CrossFadeListener
import unnamed.DataManager
import unnamed.DeviceInfo
import unnamed.DeviceSecurity
import unnamed.EmailContract
import unnamed.ErrorLogger
import unnamed.LandingBinding
import unnamed.LandingViewModel
import unnamed.ShowViewListener
import unnamed.Success
import unnamed.UpdateManager
import unnamed.UserPreferences
import unnamed.UserPropertyKey
import unnamed.ActivityExtensionsKt.alertAppUpdate
import unnamed.ActivityExtensionsKt.alertForceLogout
import androidx.core.view.isVisible
import unnamed.launchCoroutine
import unnamed.setClickListener
import unnamed.setupActionBar
import org.koin.core.component.KoinComponent
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlin.system.exitProcess

/**
 * Hosts the nav graph in R.id.nav_host_fragment and serves as the callback target for the login
 * and registration fragments.
 */
class LandingActivity : BaseActivity(), BackNavigable, KoinComponent {

    companion object {
        /**
         * Builds the only intent shape this activity reads. FROM_SHORTCUT uses -1 to mean "no
         * shortcut", which handleShortcutExtra treats as a request to clear the stored choice.
         */
        fun createIntent(
            context: Context,
            forceLogout: Boolean = false,
            fromShortcut: Int = -1
        ): Intent {
            return Intent(context, LandingActivity::class.java).apply {
                action = Intent.ACTION_VIEW
                putExtra("FORCE_LOGOUT", forceLogout)
                putExtra("FROM_SHORTCUT", fromShortcut)
            }
        }
    }

    /**
     * Koin's inject() delegates resolve each dependency on first access, not at construction.
     */
    private val userSession: DataManager by inject()
    private val appState: UserPreferences by inject()
    private val analytics: Analytics by inject()
    private val updateManager: UpdateManager by inject()
    private val deviceInfo: DeviceInfo by inject()
    val viewModel: LandingViewModel by inject()

    /**
     * Lazy because the nav host view exists only after setContentView in onCreate, so this must
     * not be read earlier.
     */
    private val navController: NavController by lazy {
        findNavController(R.id.nav_host_fragment)
    }

    /**
     * Holds the listener added by the latest navigateToStart. A second call, such as after the
     * email result, then replaces it instead of stacking duplicates.
     */
    private var destinationListener: NavController.OnDestinationChangedListener? = null

    fun setLoginState(state: String) {
        appState.setRegState(state)
    }

    override fun onBackRequested() {
        onBackPressed()
    }

    /**
     * Starts the fade-out only when amex_gbt_icon is visible, so a call made after the swap has
     * happened does nothing. The fade-out carries a CrossFadeListener built from the icon, the
     * back arrow and the fade-in. The fade-in carries a ShowViewListener for the back arrow.
     */
    fun showAmexIconHideBack() {
        val fadeInAnim = AnimationUtils.loadAnimation(this, R.anim.fade_in)
        val amex_gbt_icon = findViewById<ImageView>(R.id.amex_gbt_icon)
        val back_arrow = findViewById<ImageView>(R.id.back_arrow)
        val fadeOutAnim = AnimationUtils.loadAnimation(
            this, R.anim.fade_out
        ).apply { setAnimationListener(CrossFadeListener(amex_gbt_icon, back_arrow, fadeInAnim)) }
        fadeInAnim.setAnimationListener(ShowViewListener(back_arrow))

        if (findViewById<ImageView>(R.id.amex_gbt_icon)?.isVisible == true) {
            findViewById<ImageView>(R.id.amex_gbt_icon)?.startAnimation(fadeOutAnim)
        }
    }

    /**
     * Mirror of showAmexIconHideBack, with the roles of back_arrow and amex_gbt_icon swapped.
     */
    fun showBackArrowHideAmex() {
        val fadeInAnim = AnimationUtils.loadAnimation(this, R.anim.fade_in)
        val back_arrow = findViewById<ImageView>(R.id.back_arrow)
        val amex_gbt_icon = findViewById<ImageView>(R.id.amex_gbt_icon)
        val fadeOutAnim = AnimationUtils.loadAnimation(
            this, R.anim.fade_out
        ).apply { setAnimationListener(CrossFadeListener(back_arrow, amex_gbt_icon, fadeInAnim)) }
        fadeInAnim.setAnimationListener(ShowViewListener(amex_gbt_icon))

        if (findViewById<ImageView>(R.id.back_arrow)?.isVisible == true) {
            findViewById<ImageView>(R.id.back_arrow)?.startAnimation(fadeOutAnim)
        }
    }

    /**
     * The extra is removed after reading, so a later call on the same intent sees -1. For example,
     * FROM_SHORTCUT=2 stores shortcut 2, while a missing extra or a second call clears the stored
     * shortcut.
     */
    fun handleShortcutExtra() {
        val fromShortcut = intent?.getIntExtra("FROM_SHORTCUT", -1) ?: -1
        intent?.removeExtra("FROM_SHORTCUT")

        if (fromShortcut != -1) {
            appState.setChosenShortcut(fromShortcut)
        } else {
            appState.clearChosenShortcut()
        }
    }

    fun clearSessionState() {
        appState.clearSession()
    }

    fun getLoginState(): String {
        return appState.getRegState()
    }

    /**
     * Returns an empty label when no destination is current. onBackPressed compares these labels
     * as plain strings.
     */
    fun getCurrentDestinationLabel(): CharSequence {
        val destination = navController.currentDestination
        return destination?.label ?: ""
    }

    /**
     * Asynchronous: the id arrives later on the task listener. A failure is only logged, and a
     * null result is skipped, so no id is saved in either case.
     */
    fun fetchInstallationId() {
        FirebaseInstallations.getInstance().id
            .addOnCompleteListener { task ->
                if (!task.isSuccessful) {
                    ErrorLogger.logError("getInstanceId failed " + task.exception)
                    return@addOnCompleteListener
                }
                val appId = task.result
                if (appId != null) {
                    userSession.saveAppInstanceId(appId)
                }
            }
    }

    fun navigateToStart(initialEmail: String = "") {
        var initialEmailAux = initialEmail
        // Outside beta builds the start email comes from the device configuration
        if (!"prod".equals("beta", ignoreCase = true)) {
            initialEmailAux = deviceInfo.getEnvName()
        }

        // The four login-side destinations show the back arrow, and every other destination shows
        // the icon.
        val listener = NavController.OnDestinationChangedListener { _, destination, _ ->
            if (destination.id == R.id.loginRegisterFragment ||
                destination.id == R.id.checkUserFragment ||
                destination.id == R.id.ssoTermsFragment ||
                destination.id == R.id.ssoWelcomeBackFragment)
                showBackArrowHideAmex()
            else
                showAmexIconHideBack()
        }
        // The old listener is removed before the new one is added and before navigating, so the
        // first destination is already handled by exactly one listener.
        destinationListener?.let { navController.removeOnDestinationChangedListener(it) }
        destinationListener = listener
        navController.addOnDestinationChangedListener(listener)

        // Branch order sets priority: a registration in progress or awaiting mail confirmation
        // wins over a linked profile. For example, with REG_STATE_IN_PROGRESS and a linked
        // profile, registerFragment opens with the stored profile id as EMAIL_ADDRESS.
        when {
            getLoginState() == "REG_STATE_IN_PROGRESS" -> {
                navController.navigate(R.id.registerFragment, bundleOf("EMAIL_ADDRESS" to userSession.getStoredProfileId()))
            }
            getLoginState() == "REG_MAIL_CONFIRMATION_WAITING" -> {
                navController.navigate(R.id.registerConfirmationFragment, bundleOf("EMAIL_ADDRESS" to userSession.getStoredProfileId()))
            }
            userSession.hasLinkedProfile() -> {
                navController.navigate(R.id.ssoWelcomeBackFragment)
            }
            else -> {
                navController.navigate(R.id.checkUserFragment, bundleOf("EMAIL_ADDRESS" to initialEmailAux))
            }
        }
    }

    private fun isSessionActive(): Boolean {
        return userSession.isSyncDisabled()
    }

    /**
     * A linked profile always counts as recent. Otherwise the days since the login date are found
     * by integer division, so the result is truncated. For example, 30 days and 23 hours gives 30,
     * which passes, while 31 days fails.
     */
    fun isLoginRecent(): Boolean {
        return if (userSession.hasLinkedProfile()) {
            true
        } else {
            val now = Calendar.getInstance()
            val days =
                (now.timeInMillis - appState.getLoginDate()) / TimeUnit.DAYS.toMillis(1)
            ErrorLogger.log("number of days since user logged in: $days")
            days <= 30
        }
    }

    /**
     * All three conditions must hold. The && short-circuits, so isLoginRecent, and its log line,
     * runs only when sign-in is required.
     */
    fun canResumeSession(): Boolean {
        return userSession.isSignInRequired() && isLoginRecent() && userSession.getProfile() != null
    }

    /**
     * finish() removes the landing screen from the back stack after either activity starts.
     */
    fun openNextScreen() {
        if (isSessionActive()) {
            startActivity(OnboardingActivity.createIntent(this))
        } else {
            startActivity(LoadingActivity.createIntent(this))
        }
        finish()
    }

    /**
     * Checks run in order, and a managed device takes priority over every label check. For
     * example, on RegisterFragment with REG_STATE_IN_PROGRESS and graph label "alt", the stack
     * pops back to checkUserFragment and keeps that fragment.
     */
    override fun onBackPressed() {
        if (deviceInfo.isManaged()) {
            if (getCurrentDestinationLabel() in CheckUserFragment.getFragmentNames()) {
                finish()
            } else {
                super.onBackPressed()
            }
        } else if (getCurrentDestinationLabel() == "SsoWelcomeBackFragment") {
            finish()
        } else if (getCurrentDestinationLabel() == "LoginFragment") {
            if (getLoginState() == "REG_MAIL_CONFIRMATION_WAITING") {
                navController.popBackStack(R.id.checkUserFragment, false)
            } else {
                super.onBackPressed()
            }
        } else if (getCurrentDestinationLabel() == "RegisterFragment") {
            if (getLoginState() == "REG_STATE_IN_PROGRESS") {
                when (navController.graph.label) {
                    "default" -> {
                        navController.popBackStack(R.id.loginRegisterFragment, false)
                    }
                    "alt" -> {
                        navController.popBackStack(R.id.checkUserFragment, false)
                    }
                    else -> {
                        super.onBackPressed()
                    }
                }
            } else {
                super.onBackPressed()
            }
        } else if (getCurrentDestinationLabel() == "RegisterConfirmationFragment") {
            navController.popBackStack()
        } else if (getCurrentDestinationLabel() == "LoginRegisterFragment" || getCurrentDestinationLabel() == "SsoTermsFragment") {
            finish()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so no UI is created. Below API 23, or when
        // DeviceSecurity.isCompromised returns true, the task is moved back and the process ends.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M
            || DeviceSecurity.isCompromised(this)) {
            // Fully exit
            moveTaskToBack(true)
            android.os.Process.killProcess(android.os.Process.myPid())
            exitProcess(1)
        }

        super.onCreate(savedInstanceState)
        // The logout observer is tied to this activity's lifecycle. Each emission opens the email
        // picker through launchOnboardingFlow.
        val binding: LandingBinding = DataBindingUtil.setContentView(this, R.layout.landing_activity)
        viewModel.logoutEvent.observe(this) {
            launchOnboardingFlow()
        }
        binding.viewModel = viewModel
        analytics.init(this, application)

        findViewById<ImageView>(R.id.back_arrow)?.run {
            setClickListener { onBackPressed() }
        }

        setupActionBar(R.id.toolbar) { isHomeButtonEnabled = false }
        // navigateToStart runs before routeAfterLaunch, so a destination is set even when routing
        // then finishes this activity.
        navigateToStart()
        fetchInstallationId()
        handleForceLogout()
        handleShortcutExtra()
        routeAfterLaunch()
        // Clearing the transformation method stops the Button from showing its text in all caps.
        findViewById<Button>(R.id.needhelp_btn)?.transformationMethod = null
        findViewById<Button>(R.id.needhelp_btn)?.setClickListener {
            startActivity(
                WebViewActivity.createIntent(
                    this,
                    userSession.getDriverAccount(),
                    true,
                    getString(R.string.faq)
                )
            )
        }
        checkAppUpdate()
    }

    override fun onResume() {
        super.onResume()
        // Uses the same value 12 that checkAppUpdate passes to startUpdate.
        updateManager.resume(this, 12)
        deviceInfo.refresh()
    }

    private var restrictionsReceiver: BroadcastReceiver? = null
    /**
     * The receiver is registered in onStart and dropped in onStop, so restriction changes refresh
     * deviceInfo only while the activity is started. Setting it to null keeps a repeated onStop
     * from unregistering twice.
     */
    override fun onStart() {
        super.onStart()
        restrictionsReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                deviceInfo.refresh()
            }
        }
        registerReceiver(restrictionsReceiver, IntentFilter(Intent.ACTION_APPLICATION_RESTRICTIONS_CHANGED))
    }

    override fun onStop() {
        super.onStop()
        restrictionsReceiver?.let {
            unregisterReceiver(it)
            restrictionsReceiver = null
        }
    }

    /**
     * The login state is written before analytics runs, so later reads of the registration state
     * see success. If location is disabled the user stays here on ssoTermsFragment; otherwise this
     * activity is replaced.
     */
    fun loginSuccess() {
        launchCoroutine {
            ErrorLogger.log("Login Success with okta auth")

            setLoginState("LOGIN_STATE_SUCCESS")
            trackLoginAnalytics()
            trackLoginType()

            userSession.setSyncEnabled(true)

            if (!userSession.isLocationEnabled()) {
                navController.navigate(R.id.ssoTermsFragment)
            } else {
                openNextScreen()
            }
        }
    }

    /**
     * completion is called only on failure, always with true. On success, control passes to
     * loginSuccess instead.
     */
    fun loginWithOkta(oktaCode: String, completion: (Boolean) -> Unit) {
        launchCoroutine {
            val response = userSession.loginOkta(oktaCode)

            when (response) {
                is Success<*> ->
                    loginSuccess()

                else -> {
                    // Any response that is not Success is treated as a Failure, and its message,
                    // or "Login Failed", is shown in a long Snackbar.
                    response as Failure<Error?>
                    findViewById<CoordinatorLayout>(R.id.main_content)?.let {
                        Snackbar.make(
                            it,
                            response.failure?.message ?: "Login Failed",
                            Snackbar.LENGTH_LONG
                        )
                            .show()
                    }
                    completion(true)
                }
            }
        }
    }

    /**
     * A resumable session leaves at once for Onboarding or Loading depending on isSessionActive.
     * Otherwise userSession.refreshSession is called and the user stays on the landing flow.
     */
    fun routeAfterLaunch() {

        when {
            canResumeSession() -> {
                when {
                    isSessionActive() -> {
                        startActivity(OnboardingActivity.createIntent(this))
                        finish()
                    }
                    else -> {
                        ErrorLogger.log("Login Success")
                        startActivity(LoadingActivity.createIntent(this))
                        finish()
                    }
                }
            }
            else -> {
                userSession.refreshSession()
            }
        }
    }

    fun resolveViewModel(): LandingViewModel =
        viewModel

    /**
     * Opens the EmailContract with no input. The result feeds navigateToStart through
     * emailLauncher.
     */
    fun launchOnboardingFlow() {
        emailLauncher.launch(null)
    }

    /**
     * Registered as a property initializer, because registerForActivityResult must be called
     * before the activity is started. A null email becomes an empty string.
     */
    private val emailLauncher =
        registerForActivityResult(
            EmailContract()
        ) { email ->
            navigateToStart(email ?: "")
        }

    /**
     * All four fields are always stored. The state changes to REG_STATE_IN_PROGRESS only if at
     * least one field is non-empty; when all are empty, the state is left unchanged.
     */
    fun saveRegistrationDetails(lastName: String, firstName: String, country: String, phoneNumber: String) {
        appState.setRegFirstName(firstName)
        appState.setRegLastName(lastName)
        appState.setRegCountry(country)
        appState.setRegPhoneNumber(phoneNumber)

        if (listOf(firstName, lastName, country, phoneNumber).any { it.isNotEmpty() }) {
            setLoginState("REG_STATE_IN_PROGRESS")
        }
    }

    /**
     * The first matching branch wins. For example, with no linked profile and terms accepted, the
     * event says "Biometrics with GUS" even when sign-in is also required.
     */
    fun trackLoginType() {
        val loginType = when {
            userSession.hasLinkedProfile() && deviceInfo.isManaged() -> "SSO via MDM"
            userSession.hasLinkedProfile() && !deviceInfo.isManaged() -> "SSO via non-MDM"
            userSession.isTermsAccepted() -> "Biometrics with GUS"
            userSession.isSignInRequired() -> "Stay Logged in for 30 Days"
            else -> "Username/password"
        }

        analytics.logEvent(AnalyticsEvent.LOGIN, Pair(AnalyticsProperty.TYPE, loginType))
    }

    /**
     * Sets two user properties rather than logging an event. Any login without a linked profile is
     * reported as "GUS".
     */
    fun trackLoginAnalytics() {
        val loginType = when {
            userSession.hasLinkedProfile() && deviceInfo.isManaged() -> "SSO via MDM"
            userSession.hasLinkedProfile() && !deviceInfo.isManaged() -> "SSO via non-MDM"
            else -> "GUS"
        }

        val biometricsLoginType = when {
            userSession.isTermsAccepted() -> "Yes"
            else -> "No"
        }

        analytics.setUserProperty(Pair(UserPropertyKey.LOGIN_TYPE, loginType))
        analytics.setUserProperty(Pair(UserPropertyKey.BIOMETRICS_LOGIN, biometricsLoginType))
    }

    /**
     * Runs only while the prompt-shown flag is false. When an update is available and
     * alertAppUpdate returns true, the open event is tracked and the flag is set to true, which
     * skips this check on later launches.
     */
    fun checkAppUpdate() {
        if (!appState.isAppUpdatePromptShown()) {
            updateManager.checkForUpdate { updateAvailable ->
                if (updateAvailable
                    && alertAppUpdate(
                        this,
                        {
                            appState.setAppUpdatePromptShown(false)
                            analytics.trackEvent(AnalyticsEvent.APP_UPDATE_FROM_LAUNCH)

                            updateManager.startUpdate(
                                this,
                                12
                            )
                        },
                        {
                            analytics.trackEvent(AnalyticsEvent.APP_UPDATE_NOT_NOW_FROM_LAUNCH)
                        }
                    )
                ) {
                    analytics.trackEvent(AnalyticsEvent.APP_UPDATE_OPEN_FROM_LAUNCH)
                    appState.setAppUpdatePromptShown(true)
                }
            }
        }
    }

    /**
     * The extra is removed after the alert is shown, so the same intent shows it only once.
     */
    private fun handleForceLogout() {
        intent?.let {
            if (it.getBooleanExtra("FORCE_LOGOUT", false)) {
                alertForceLogout(this)
                intent?.removeExtra("FORCE_LOGOUT")
            }
        }
    }

    /**
     * Shows the error layout and hides it again after 5000 ms. Every call posts its own hide, so
     * an earlier pending hide can close a layout shown again later.
     */
    fun showErrorLayout() {
        findViewById<LinearLayout>(R.id.error_layout)?.run {
            visibility = View.VISIBLE

            postDelayed({
                visibility = View.GONE
            }, 5000)
        }
    }
}
