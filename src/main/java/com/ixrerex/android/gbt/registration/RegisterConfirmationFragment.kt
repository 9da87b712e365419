/*
 * Shows the account-verification screen after registration, with the email address from the
 * arguments and options to continue to login or resend the confirmation mail. onCreateView reads
 * EMAIL_ADDRESS, puts it into the description text and the binding, wires the click handlers, and
 * sets the landing activity's login state to waiting for mail confirmation. Continuing forwards
 * the same arguments bundle to the login screen. Resending runs a DataManager call on an IO
 * coroutine, then switches to the UI thread to show either a non-cancelable dialog or a long
 * Snackbar with the failure's message.
 */
package com.ixrerex.android.gbt.registration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar
import com.ixrerex.android.gbt.data.Failure
import com.ixrerex.android.gbt.data.model.GbtError
import com.ixrerex.android.gbt.landing.LandingActivity
import com.ixrerex.android.gbt.prod.R
import unnamed.RegisterConfirmationFragmentBinding
import org.koin.android.ext.android.inject
import unnamed.DataManager
import unnamed.Success
import unnamed.UiResources
import unnamed.launchOnIo
import unnamed.setDismissButton
import unnamed.setOnDebouncedClickListener
import org.koin.core.component.KoinComponent

class RegisterConfirmationFragment : Fragment(), KoinComponent {

    private lateinit var landingActivity: LandingActivity
    private val viewModel: DataManager by inject()
    lateinit var viewDataBinding: RegisterConfirmationFragmentBinding
    private var continueButton: Button? = null
    private var confirmationInfoText: TextView? = null
    private var resendEmailButton: Button? = null

    private fun navigateToLogin() {
        // Passes this fragment's own arguments on, so the login destination receives the same
        // bundle, including EMAIL_ADDRESS.
        findNavController().navigate(
            R.id.action_registerConfirmationFragment_to_loginFragment,
            arguments
        )
    }

    private fun resendEmail() {
        // The call runs off the main thread, so each dialog and view access below is wrapped in
        // runOnUiThread.
        launchOnIo {
            val result = viewModel.checkLoginState()

            if (result is Success<*>) {
                // Email resend was successful
                activity?.runOnUiThread {
                    // activity can be null if the fragment was detached while the call ran. In
                    // that case no dialog is shown.
                    activity?.let {
                        val title = getString(R.string.email_sent)
                        val message = getString(R.string.confirmation_mail_sent)

                        val builder = AlertDialog.Builder(it)
                        // Because the dialog is not cancelable, only its dismiss button closes it.
                        builder.setCancelable(false)
                        builder.setTitle(title)
                        builder.setMessage(message)
                        builder.setDismissButton { dialog -> dialog.dismiss() }
                        val presentDialog = builder.create()
                        presentDialog.show()
                    }
                }
            } else {
                // Any result that is not Success is taken as a Failure whose error may be null.
                val error = (result as Failure<GbtError?>).error

                activity?.runOnUiThread { activity?.let { activity ->
                    activity.findViewById<ScrollView>(R.id.content_sv)?.let {
                        // Falls back to the generic server error text when the failure carries no
                        // error.
                        val messageResId =
                            error?.messageResId ?: R.string.server_error_generic

                        val snackbar = Snackbar.make(
                            it,
                            getString(messageResId),
                            Snackbar.LENGTH_LONG
                        )
                        snackbar.show()
                    }
                } }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewDataBinding = RegisterConfirmationFragmentBinding.inflate(inflater, container, false)
        landingActivity = activity as LandingActivity

        val rootView = viewDataBinding.root
        continueButton = rootView.findViewById(R.id.continue_button)
        confirmationInfoText = rootView.findViewById(R.id.txtConfirmationInfo)
        resendEmailButton = rootView.findViewById(R.id.btn_resendEmail)

        // A missing bundle or key yields an empty address rather than null.
        val emailAddress = arguments?.getString("EMAIL_ADDRESS", "").orEmpty()
        val formattedMessage = UiResources.getFormattedHtml(
            R.string.verify_your_account_description,
            emailAddress
        )

        confirmationInfoText?.text = formattedMessage

        viewDataBinding.email = emailAddress

        continueButton?.setOnDebouncedClickListener {
            navigateToLogin()
        }

        resendEmailButton?.setOnDebouncedClickListener {
            resendEmail()
        }

        (landingActivity).setLoginState("REG_MAIL_CONFIRMATION_WAITING")

        return viewDataBinding.root
    }
}
