/*
 * Lets a user request credential recovery by email and moves to a mail-sent screen on success. The
 * view model is created with the kind of recovery taken from the fragment arguments. onCreateView
 * binds the view model to the layout, and onViewCreated wires the submit button. A valid click
 * puts the button into a progress, non-clickable state and runs recoverCredentials in an IO
 * coroutine. That coroutine either restores the button and shows an error snackbar, or hides the
 * progress and navigates forward.
 */
package com.ixrerex.android.gbt.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar
import com.ixrerex.android.gbt.prod.R
import com.ixrerex.android.gbt.widget.progressbutton.ProgressButtonHelper
import com.ixrerex.android.gbt.widget.smartinputlayout.GbtSmartTextLayout
import kotlinx.coroutines.delay
import unnamed.ApiError
import unnamed.Failure
import unnamed.RecoverCredentialsFragmentBinding
import unnamed.RecoverCredentialsViewModel
import unnamed.Success
import unnamed.ViewIds
import unnamed.applyDefaults
import org.koin.android.ext.android.getKoin
import unnamed.hideProgress
import unnamed.hotelInfoArgs
import unnamed.launchOnIo
import unnamed.onClick
import unnamed.setButtonTitle
import unnamed.showProgress

class RecoverCredentialsFragment : Fragment() {

    /**
     * Created through Koin on first access with ARG_WHAT_TO_RECOVER as its parameter. If that
     * argument is missing, null is passed.
     */
    private val viewModel: RecoverCredentialsViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().get(RecoverCredentialsViewModel::class, null) {
            hotelInfoArgs(arguments?.getString(ARG_WHAT_TO_RECOVER))
        }
    }

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    var binding: RecoverCredentialsFragmentBinding? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val submitBtn = requireView().findViewById<Button>(ViewIds.submit_btn)
        ProgressButtonHelper.attach(this, submitBtn)
        submitBtn?.applyDefaults()
        submitBtn?.onClick {
            // Submission stops when the email field reports errors or is empty. No request is sent
            // and the button stays in its normal state.
            if (requireView().findViewById<GbtSmartTextLayout?>(ViewIds.etMail)?.hasErrors() == true ||
                requireView().findViewById<GbtSmartTextLayout?>(ViewIds.etMail)?.text.isNullOrEmpty()
            ) return@onClick
            requireView().findViewById<Button>(ViewIds.submit_btn)?.showProgress()
            // Clicks stay disabled until a failure restores them. On success they remain disabled,
            // so a second request cannot start before navigation.
            requireView().findViewById<Button>(ViewIds.submit_btn)?.isClickable = false

            recoverCredentials(view)
        }
    }

    /**
     * The view argument comes from onViewCreated and is used only as the snackbar anchor.
     * Everything else is looked up fresh through getView(), which is null once the view is
     * destroyed, so those steps then do nothing.
     */
    private fun recoverCredentials(view: View) {
        launchOnIo {
            val params = getView()?.findViewById<GbtSmartTextLayout?>(ViewIds.etMail)?.text?.toString() ?: ""
            val result = viewModel.recoverCredentials(params)
            if (result !is Success) {
                // A specific message is shown only for a Failure carrying an ApiError with a
                // message id. Any other non-Success result, such as a Failure wrapping a different
                // error, falls back to R.string.error_unexpected.
                val errorRes = (result as? Failure)?.value as? ApiError
                val messageRes = errorRes?.messageResId ?: R.string.error_unexpected
                activity?.runOnUiThread {
                    // The title from the view model replaces the progress state with the button's
                    // normal label.
                    getView()?.findViewById<Button>(ViewIds.submit_btn)?.setButtonTitle(viewModel.getTitle())
                    getView()?.findViewById<Button>(ViewIds.submit_btn)?.isClickable = true
                    // Do not show the snackbar if the activity is destroyed
                    if (activity != null && !requireActivity().isDestroyed) {
                        Snackbar.make(view, getString(messageRes), Snackbar.LENGTH_LONG).show()
                    }
                }
            } else {
                activity?.runOnUiThread {
                    getView()?.findViewById<Button>(ViewIds.submit_btn)?.hideProgress()
                }
                // The 700 ms pause runs in the IO coroutine after progress is hidden. If the view
                // is gone by then, the lookup below yields null and no navigation happens.
                delay(700)
                getView()?.findViewById<Button>(ViewIds.submit_btn)?.let {
                    // Navigation is posted to the button's next animation frame, which runs on the
                    // main thread rather than the IO coroutine.
                    it.postOnAnimation {
                        val emailSubmitted = getView()
                            ?.findViewById<GbtSmartTextLayout?>(ViewIds.etMail)?.text ?: ""
                        // The mail-sent screen receives the submitted address and the recovery
                        // type under the keys defined in this class's companion.
                        findNavController().navigate(
                            R.id.action_recoverCredentialsFragment_to_mailSentFragment,
                            bundleOf(
                                ARG_EMAIL_ADDRESS to emailSubmitted,
                                ARG_WHAT_TO_RECOVER to viewModel.getRecoveryType()
                            )
                        )
                    }
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val bindingKt = RecoverCredentialsFragmentBinding.inflate(inflater, container, false)
        bindingKt.viewModel = viewModel
        binding = bindingKt
        return bindingKt.root
    }

    /**
     * Dropping the binding here lets the old view hierarchy be released while the fragment itself
     * stays alive.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        const val ARG_EMAIL_ADDRESS = "EMAIL_ADDRESS"
        const val ARG_WHAT_TO_RECOVER = "WHAT_TO_RECOVER"
    }
}
