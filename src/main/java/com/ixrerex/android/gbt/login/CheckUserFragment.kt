/*
 * Takes an email address, asks the repository what kind of account it belongs to, and routes the
 * user from that answer. An external auth flow is started through an activity result launcher, the
 * password login screen is reached by navigation, registration and an error dialog are handled by
 * the hosting LandingActivity. onCreateView must run before onViewCreated, because it fills the
 * lateinit views and savedEmail that onViewCreated and the lifecycle hooks read. When arguments
 * carry an email, the check starts on its own and a loading dialog covers the screen between
 * onResume and onPause. The check runs inside launchOnIo, and every view change after it is posted
 * back with runOnUiThread.
 */
package com.ixrerex.android.gbt.login

import timber.log.Timber
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.ixrerex.android.gbt.landing.LandingActivity
import com.ixrerex.android.gbt.prod.R
import com.ixrerex.android.gbt.widget.progressbutton.ProgressButtonHelper
import com.ixrerex.android.gbt.widget.smartinputlayout.GbtSmartTextLayout
import org.koin.android.ext.android.inject
import org.koin.core.component.KoinComponent
import unnamed.AuthCodeContract
import unnamed.CheckUserFragmentBinding
import unnamed.DataManager
import unnamed.Failure
import unnamed.LoadingDialogConfig
import unnamed.LoadingDialogFragment
import unnamed.Success
import unnamed.UserCheckResponse
import unnamed.ViewIds
import unnamed.click
import unnamed.disable
import unnamed.goToRegistrationWithUser
import unnamed.launchOnIo
import unnamed.presentContaminationDialog
import unnamed.startProgressState
import unnamed.stopProgressState

class CheckUserFragment : Fragment(), KoinComponent {

    private lateinit var binding: CheckUserFragmentBinding

    private val repository: DataManager by inject()
    private lateinit var mailLayout: GbtSmartTextLayout
    private lateinit var submitButton: Button
    private lateinit var loadingDialog: LoadingDialogFragment
    /**
     * Stays empty unless the arguments carry "EMAIL_ADDRESS". A non-blank value switches the
     * screen into auto-submit mode, with the loading dialog shown instead of the card.
     */
    private var savedEmail = ""

    /**
     * Registered as a field initializer, so the launcher exists before the fragment is started. A
     * null result is dropped, so only a returned code starts the login.
     */
    private val authLauncher = registerForActivityResult(AuthCodeContract()) {
        if (it != null) {
            handleAuthCode(it)
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The button is bound to the progress helper before its state is changed. Nothing here
        // re-enables it after disable, so enabling is left to the helper or the input layout.
        ProgressButtonHelper.bind(this, submitButton)
        submitButton.disable()
        submitButton.click {
            handleLoginAttempt()
        }

        // Auto-submit path: the mail field may still be blank here, which is why
        // handleLoginAttempt falls back to savedEmail.
        if (savedEmail.isNotBlank()) {
            handleLoginAttempt()
        }
    }

    private fun handleLoginAttempt() {
        if (mailLayout.isInvalid()) {
            return
        }

        val emailCopy: String = if (mailLayout.text.isBlank()) {
            savedEmail
        } else {
            mailLayout.text
        }

        // If both the field and savedEmail are blank, the method returns without touching the
        // button or the repository.
        if (emailCopy.isNotBlank()) {
            submitButton.startProgressState()
            // Making the button unclickable while the check is pending blocks a second submit.
            // Both result branches restore it.
            submitButton.isClickable = false
            repository.setEmail(emailCopy)
            (activity as? LandingActivity)?.setLoginState("REG_STATE_UNKNOWN")
            launchOnIo {
                when (val result = repository.checkUser(emailCopy)) {
                    is Failure -> {
                        activity?.runOnUiThread {
                            submitButton.stopProgressState(getString(R.string.continue_label))
                            submitButton.isClickable = true
                            (activity as? LandingActivity)?.presentContaminationDialog()
                        }
                    }

                    else -> {
                        // Every result that is not a Failure is treated as a Success. A null
                        // payload matches none of the checks below and ends in the contamination
                        // dialog.
                        val response = (result as Success<UserCheckResponse?>).data
                        val drawable = activity?.let { ContextCompat.getDrawable(it, R.drawable.ic_active_white) }
                        drawable?.setBounds(0, 0, 40, 40)
                        activity?.runOnUiThread {
                            submitButton.stopProgressState(getString(R.string.continue_label))
                            submitButton.isClickable = true
                            // Routing is deferred to the next animation frame, so the button's
                            // progress state is reset before the screen changes.
                            submitButton.postOnAnimation {
                                // Route by the account type the check reported
                                when {
                                    // Checks run in this order and the first true one wins, so a
                                    // response reporting more than one type goes to the external
                                    // auth flow.
                                    response?.isOkta() == true -> {
                                        launchAuthIntent(emailCopy)
                                    }

                                    response?.isGbt() == true -> {
                                        val bundle = bundleOf("EMAIL_ADDRESS" to emailCopy)
                                        findNavController().navigate(R.id.action_checkUserFragment_to_loginFragment, bundle)
                                    }

                                    response?.isNew() == true -> {
                                        (activity as? LandingActivity)?.goToRegistrationWithUser()
                                    }

                                    else -> {
                                        (activity as? LandingActivity)?.presentContaminationDialog()
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private fun launchAuthIntent(loginHint: String) {
        authLauncher.launch(repository.getAuthRequest(loginHint))
    }

    /**
     * Locks the button and the mail field while the code is exchanged. Only the callback passed to
     * loginWithOkta unlocks them again.
     */
    private fun handleAuthCode(code: String) {
        submitButton.startProgressState()
        submitButton.isClickable = false
        mailLayout.etMainEditText?.isEnabled = false
        repository.prepareAuthCodeLogin()
        val landingActivity = (activity as? LandingActivity)
        landingActivity?.loginWithOkta(code) {
            activity?.runOnUiThread {
                submitButton.stopProgressState(getString(R.string.continue_label))
                submitButton.isClickable = true
                mailLayout.etMainEditText.isEnabled = true
            }
        }
        Timber.tag("Okta").d("Auth code received")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding =
            CheckUserFragmentBinding.inflate(inflater, container, false).apply {
                // The binding's viewModel stays null when the host is not a LandingActivity.
                viewModel = (requireActivity() as? LandingActivity)?.viewModel
            }
        mailLayout = binding.root.findViewById(R.id.etMail)
        submitButton = binding.root.findViewById(R.id.submitBtn)
        // A missing argument and a null value both end as "".
        savedEmail = arguments?.getString("EMAIL_ADDRESS", "") ?: ""

        // A new dialog instance is built each time the view is created, so each view's resume and
        // pause pair works on its own instance.
        val viewData =
            LoadingDialogConfig(
                false,
                getString(R.string.mobileiron_waiting_title),
                getString(R.string.mobileiron_waiting_message),
            )
        loadingDialog = LoadingDialogFragment.newInstance(viewData)
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Dismissal mirrors the condition in onResume, so the dialog is only dismissed in the mode
        // that shows it.
        if (savedEmail.isNotBlank()) {
            loadingDialog.dismiss()
        }
    }

    override fun onResume() {
        super.onResume()
        if (savedEmail.isNotBlank()) {
            activity?.let {
                it.supportFragmentManager?.let { supportFragmentManager ->
                    loadingDialog.show(
                        supportFragmentManager,
                        LoadingDialogFragment::class.java.name,
                    )
                }
            }
        } else {
            // Without a saved email, the input card is made visible so the user can type an
            // address.
            view?.findViewById<CardView>(ViewIds.checkUserCardView)?.visibility = View.VISIBLE
        }
    }

    companion object {
        private val FRAGMENT_NAMES = arrayOf(
            "LoginRegisterFragment",
            "LoginFragment",
            "LostPasswordFragment",
            "RegisterInformationFragment",
            "SsoWelcomeBackFragment",
            "LoginLandingFragment"
        )

        /**
         * Returns the fixed list of six fragment names kept in this companion object.
         */
        fun getFragmentNames(): Array<String> = FRAGMENT_NAMES
    }
}
