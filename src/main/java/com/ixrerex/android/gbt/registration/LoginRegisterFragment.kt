/*
 * Shows the choice between logging in and creating an account, inside LandingActivity, and routes
 * the user from its two buttons. onCreateView inflates the binding, gives it the host's viewModel,
 * caches the host activity and wires both buttons. The click handlers then rely on that cached
 * landingActivity. Login either starts LoadingActivity and finishes the host when a session can be
 * resumed, or clears session state and moves to the alternate login screen. Create-account records
 * an analytics event, clears session state and moves to registration.
 */
package com.ixrerex.android.gbt.registration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.ixrerex.android.gbt.landing.LandingActivity
import com.ixrerex.android.gbt.loading.LoadingActivity
import com.ixrerex.android.gbt.prod.R
import unnamed.LoginRegisterFragmentBinding
import org.koin.android.ext.android.inject
import unnamed.Analytics
import unnamed.AnalyticsEvent
import unnamed.ErrorLogger
import org.koin.core.component.KoinComponent

class LoginRegisterFragment : Fragment(), KoinComponent {

    /**
     * Injected through Koin and used only to record the create-account analytics event.
     */
    private val viewModel: Analytics by inject()
    lateinit var viewDataBinding: LoginRegisterFragmentBinding
    private var createAccountButton: Button? = null
    private var loginButton: Button? = null
    private lateinit var landingActivity: LandingActivity

    private fun handleLoginResult() {
        if (landingActivity.canResumeSession()) {
            ErrorLogger.log(msg = "Login Success")

            // The host is finished right after LoadingActivity starts, so Back does not return to
            // this choice screen.
            startActivity(LoadingActivity.createIntent(requireContext()))
            activity?.finish()
        } else {
            // Without a resumable session, stored state is cleared before the alternate login
            // screen is shown.
            landingActivity.clearSessionState()
            findNavController().navigate(R.id.action_loginRegisterFragment_to_loginFragmentAlt)
        }
    }

    private fun navigateToCreateAccount() {
        viewModel.track(AnalyticsEvent.REGISTRATION_CREATE_ACCOUNT)
        landingActivity.clearSessionState()
        findNavController().navigate(R.id.action_loginRegisterFragment_to_registerInformationFragmentAlt)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {

        viewDataBinding = LoginRegisterFragmentBinding.inflate(inflater, container, false)
        val landingActivityTemp  = requireActivity() as? LandingActivity
        viewDataBinding.viewModel= landingActivityTemp?.viewModel

        val rootView = viewDataBinding.root
        createAccountButton = rootView.findViewById(R.id.create_account_btn)
        loginButton = rootView.findViewById(R.id.btn_login)
        // This is assigned before any listener can fire, and both click handlers dereference it.
        // The cast throws if the host is not a LandingActivity.
        landingActivity = activity as LandingActivity

        loginButton?.setOnClickListener {
            handleLoginResult()
        }

        createAccountButton?.setOnClickListener {
            navigateToCreateAccount()
        }

        return viewDataBinding.root
    }

}
