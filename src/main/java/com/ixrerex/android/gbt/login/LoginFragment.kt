/*
 * Drives a login screen hosted by LandingActivity, where events from the view model lead to
 * credential recovery, a fingerprint sign-in dialog, registration or a login attempt. A login
 * attempt calls authRepository.login on an IO coroutine, then returns to the UI thread to report
 * the failure or complete the success. On success the credentials are saved in credentialStore as
 * "username:password". That saved pair is read back both by the next login attempt and by the
 * fingerprint path. onCreateView must run before any handler fires, because it sets
 * viewDataBinding, landingActivity and passwordEditText, which the handlers read.
 */
package com.ixrerex.android.gbt.login

import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ScrollView
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar
import com.ixrerex.android.gbt.data.model.db.GbtLogContent
import com.ixrerex.android.gbt.landing.LandingActivity
import com.ixrerex.android.gbt.loading.LoadingActivity
import com.ixrerex.android.gbt.onboarding.OnboardingActivity
import com.ixrerex.android.gbt.prod.R
import com.ixrerex.android.gbt.widget.progressbutton.ProgressButtonHelper
import java.util.Calendar
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf
import unnamed.Analytics
import unnamed.AnalyticsEvent
import unnamed.ApiError
import unnamed.AppEventType
import unnamed.DataManager
import unnamed.ErrorLogger
import unnamed.Failure
import unnamed.FingerprintDialog
import unnamed.FingerprintManager2
import unnamed.LogReporter
import unnamed.LoginFragmentBinding
import unnamed.Success
import unnamed.UserPreferences
import unnamed.UsernameLoginViewModel
import unnamed.ViewIds
import unnamed.hideProgress
import unnamed.launchOnIo
import unnamed.setLabel
import unnamed.showProgress
import unnamed.startProgress
import unnamed.y81

class LoginFragment : Fragment(), KoinComponent {
    private val authRepository: DataManager by inject()
    private val credentialStore: UserPreferences by inject()

    private val analyticsTracker: Analytics by inject()
    private lateinit var viewDataBinding: LoginFragmentBinding
    private lateinit var landingActivity: LandingActivity

    /**
     * Koin resolves this lazily on first access, passing the EMAIL_ADDRESS argument, or an empty
     * string when the arguments or the key are missing.
     */
    private val viewModel: UsernameLoginViewModel by inject {
        val emailAddress = arguments?.getString("EMAIL_ADDRESS", "") ?: ""
        parametersOf(emailAddress)
    }

    private val logger: LogReporter by inject()
    private lateinit var passwordEditText: AppCompatEditText

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The `!!` throws if the layout has no submit button, and the helper is attached before
        // startProgress is called on the same button.
        requireView().findViewById<Button>(ViewIds.submit_btn)!!.also {
            ProgressButtonHelper.attach(this, it)
        }

        requireView().findViewById<Button>(ViewIds.submit_btn)?.startProgress()
    }

    /**
     * Each emitted pair is (username, password) and is handed to doLogin. Auto refresh is switched
     * off for every emission, including a null one.
     */
    private fun CredentialsObserver(
        viewModel: UsernameLoginViewModel,
        fragment: LoginFragment
    ): Observer<Pair<String, String>> {
        return Observer { data ->
            viewModel.getPreferences().setAutoRefresh(false)
            if (data != null) {
                fragment.doLogin(data.first, data.second)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // All observers are tied to viewLifecycleOwner, so they stop delivering once the view is
        // destroyed. They are registered before the binding receives its view model.
        viewDataBinding = LoginFragmentBinding.inflate(inflater, container, false).also {
            viewModel.getLoginResult().observe(viewLifecycleOwner, Observer { data ->
                if (data != null) {
                    navigateToRecover(data)
                }
            })
            viewModel.getNavigationEvent().observe(viewLifecycleOwner, Observer {
                showLoginOptions()
            })
            viewModel.getCredentialsEvent().observe(
                viewLifecycleOwner,
                CredentialsObserver(viewModel, this)
            )
            viewModel.getErrorEvent().observe(viewLifecycleOwner, Observer {
                goToRegistration()
            })
            it.setViewModel(viewModel)
        }
        // The cast throws ClassCastException if the fragment is hosted by any other activity.
        landingActivity = (activity as LandingActivity)
        passwordEditText = viewDataBinding.root.findViewById<AppCompatEditText>(R.id.password_et)
        return viewDataBinding.root
    }

    private fun goToRegistration() {
        analyticsTracker.track(AnalyticsEvent.REGISTRATION_CREATE_ACCOUNT)
        landingActivity.clearSessionState()

        val args = bundleOf("EMAIL_ADDRESS" to viewModel.getWorkEmail())
        findNavController().navigate(
            R.id.action_loginFragment_to_registerInformationFragment,
            args
        )
    }

    /**
     * The tap is tracked before the binding check, so the event is recorded even when the method
     * returns early.
     */
    private fun doLogin(username: String, password: String) {
        analyticsTracker.track(AnalyticsEvent.LOGIN_TAP)

        if (!::viewDataBinding.isInitialized) return
        view?.findViewById<Button>(ViewIds.submit_btn)?.showProgress()
        // The button stays unclickable until loginFailure makes it clickable again, or until the
        // screen is finished on success.
        view?.findViewById<Button>(ViewIds.submit_btn)?.isClickable = false

        // if there is something in the credential store and the username does not match the current username, clear the local db
        val knownCredentials = credentialStore.getPasswordPair()
        // For example, with a stored "alice:pw" and username "bob", the first segment "alice"
        // differs, so the database, stored credentials and chat token are cleared. If the stored
        // value has no colon, nothing is cleared.
        if ((knownCredentials.contains(":") && username != knownCredentials.split(":")[0])) {
            // clear the local db
            authRepository.clearDatabase()
            credentialStore.clearKdsCredentials()
            credentialStore.setChatToken("")
        }

        // The safe call skips this check when the binding has no view model.
        viewDataBinding.viewModel?.checkEmailNotAllowed()

        // Both outcomes are posted back through runOnUiThread, which is skipped entirely when the
        // fragment has no activity.
        launchOnIo {
            when (val result = authRepository.login(username, password)) {
                is Success -> {
                    activity?.runOnUiThread {
                        loginSuccess(username, password)
                    }

                    // Log upload runs on the IO coroutine right after the success work is posted,
                    // without waiting for loginSuccess to run.
                    authRepository.sendLogsToServer()
                }

                else -> {
                    // Every non-Success result is cast to Failure, and a null failure value
                    // becomes a generic "Login failed" Error.
                    val failure = result as Failure<Error?>
                    activity?.runOnUiThread {
                        loginFailure(failure.value ?: (Error("Login failed")))
                    }
                }
            }
        }
    }

    private fun loginFailure(throwable: Error) {
        // The result can arrive after the fragment has detached, and getString below needs the
        // fragment to be attached.
        if (!isAdded) {
            return
        }
        analyticsTracker.track(AnalyticsEvent.LOGIN_FAILURE)

        view?.findViewById<Button>(ViewIds.submit_btn)?.setLabel(R.string.log_in_label)
        view?.findViewById<Button>(ViewIds.submit_btn)?.isClickable = true

        logger.logError(
            AppEventType.LOGIN_FAILURE.name,
            GbtLogContent(
                AppEventType.LOGIN_FAILURE.name + " : " + (throwable.message ?: "Generic error")
            )
        )

        // An ApiError with code 1005 switches the host to its error layout. Any other error goes
        // to a Snackbar, which uses the default message when the text is null or blank and is not
        // shown at all if content_sv is missing.
        if (throwable is ApiError && throwable.code == 1005) {
            landingActivity.showErrorLayout()
        } else {
            val message = throwable.message
            val messageToShow =
                if (message.isNullOrBlank()) {
                    getString(R.string.login_default_error_message)
                } else {
                    message
                }
            val rootView: ScrollView? = activity?.findViewById(R.id.content_sv)
            if (rootView != null) {
                Snackbar.make(rootView, messageToShow, Snackbar.LENGTH_LONG).show()
            }
        }
    }

    private fun loginSuccess(username: String, password: String) {
        if (!isAdded) {
            return
        }

        authRepository.setSyncEnabled(false)

        view?.findViewById<Button>(ViewIds.submit_btn)?.let { it.hideProgress() }
        // The work below is deferred to the next animation frame after the progress is hidden,
        // then runs on an IO coroutine after a 700 ms sleep.
        view?.findViewById<Button>(ViewIds.submit_btn)?.postOnAnimation {
            launchOnIo {
                Thread.sleep(700)
                ErrorLogger.log("Login Success")
                val userId = credentialStore.getExternalId() ?: ""
                y81.a().d(userId)
                analyticsTracker.logUserId(userId)
                landingActivity.trackLoginAnalytics()
                landingActivity.trackLoginType()

                val createDestination =
                    if (landingActivity.getLoginState() == "REG_MAIL_CONFIRMATION_WAITING" || credentialStore.isFirstLogin()) {
                        context?.let { OnboardingActivity.createIntent(it) }
                    } else {
                        context?.let { LoadingActivity.createIntent(it) }
                    }

                createDestination?.let { startActivity(it) }

                credentialStore.clearRegistration()
                // This "username:password" format is what doLogin and the fingerprint handler
                // split on.
                credentialStore.setPasswordPair("$username:$password")
                landingActivity.setLoginState("LOGIN_STATE_SUCCESS")
                activity?.finish()
            }
        }
    }

    private fun showLoginOptions() {
        activity?.let {
            // The dialog cannot be dismissed by back or outside taps, and both buttons have null
            // listeners. Only a fingerprint success triggers a login, since onError and onCancel
            // do nothing.
            FingerprintDialog(it)
                .setTitle(getString(R.string.sign_in))
                .setCancelable(false)
                .setPositiveButton(getString(R.string.use_password), null)
                .setNeutralButton(getString(R.string.cancel), null)
                .setFingerAuthListener(object : FingerprintManager2.Listener {
                    override fun onSuccess() {
                        if (!this@LoginFragment::viewDataBinding.isInitialized) {
                            return
                        }

                        val pass = credentialStore.getPasswordPair()
                        val calendar = Calendar.getInstance()

                        // The last sync time is stamped with the current time before the stored
                        // credentials are used.
                        authRepository.setLastSyncTime(calendar.timeInMillis)

                        // stored credentials have the form "username:password"
                        if (pass.contains(":")) {
                            // Limit 2 keeps a password that contains ':' intact. For example,
                            // "alice:a:b" gives username "alice" and password "a:b".
                            val username = pass.split(":", limit = 2)[0]
                            val password = pass.split(":", limit = 2)[1]
                            passwordEditText.transformationMethod = PasswordTransformationMethod()
                            viewModel.setUsername(username)
                            viewModel.setPassword(password)

                            authRepository.setAutoRefresh(true)

                            // Only the login call uses the trimmed username; the view model keeps
                            // the untrimmed one.
                            doLogin(username.trim(), password)
                        } else {
                            // With no usable stored pair, a login is still attempted with empty
                            // credentials.
                            doLogin("", "")
                        }
                    }

                    override fun onError() {
                    }

                    override fun onCancel() {
                    }

                }).show()
        }
    }

    private fun navigateToRecover(loginField: LoginField) {
        val args: Bundle
        // Any field other than USERNAME is treated as a password recovery.
        if (loginField == LoginField.USERNAME) {
            analyticsTracker.track(AnalyticsEvent.LOGIN_FORGOT_USERNAME)
            args = bundleOf("WHAT_TO_RECOVER" to "username")
        } else {
            analyticsTracker.track(AnalyticsEvent.LOGIN_FORGOT_PASSWORD)
            args = bundleOf("WHAT_TO_RECOVER" to "password")
        }
        findNavController().navigate(R.id.action_loginFragment_to_recoverCredentialsFragment, args)
    }

    /**
     * LiveData observers bound to viewLifecycleOwner are removed by the lifecycle itself, so this
     * method has nothing of its own to release.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
    }

}
