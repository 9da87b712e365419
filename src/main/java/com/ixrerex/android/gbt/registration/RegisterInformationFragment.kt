/*
 * Shows registration information in a WebView and keeps the continue button unusable until that
 * page has finished loading. onCreateView inflates the binding, caches the views and wires the
 * privacy button. onViewCreated sets up the continue button as not clickable. onResume posts a
 * delayed load whose page-finished callback labels the button, enables it and wires it to
 * navigateToRegister, and onPause cancels that load if it has not run yet.
 */
package com.ixrerex.android.gbt.registration

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import androidx.fragment.app.Fragment
import com.bosphere.fadingedgelayout.FadingEdgeLayout
import com.ixrerex.android.gbt.landing.LandingActivity
import com.ixrerex.android.gbt.prod.R
import com.ixrerex.android.gbt.webview.WebViewActivity
import com.ixrerex.android.gbt.widget.progressbutton.ProgressButtonHelper
import org.koin.core.component.KoinComponent
import unnamed.Analytics
import unnamed.AnalyticsEvent
import unnamed.DataManager
import unnamed.RegisterInformationFragmentBinding
import unnamed.g
import unnamed.h
import unnamed.je1
import unnamed.nw0
import unnamed.p

class RegisterInformationFragment : Fragment(), KoinComponent {

    // Both dependencies are resolved from the Koin root scope on first access
    private val registrationTracker: Analytics by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().get(Analytics::class, null, null)
    }
    private val infoModel: DataManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().get(DataManager::class, null, null)
    }
    private lateinit var webviewInfo: WebView
    private lateinit var fadingEdgeLayout: FadingEdgeLayout
    private lateinit var viewDataBinding: RegisterInformationFragmentBinding
    private lateinit var btnPrivacyPolicy: Button
    /**
     * Main-thread handler shared by onResume, which posts the delayed load, and onPause, which
     * clears it so a pending load never runs after the fragment is paused.
     */
    private val infoHandler = Handler(Looper.getMainLooper())


    override fun onViewCreated(view: View, saveInstanceState: Bundle?) {
        super.onViewCreated(view, saveInstanceState)
        // The button stays non-clickable until onPageFinished enables it.
        view.findViewById<Button>(R.id.continue_button).let {
            ProgressButtonHelper.bindProgressButton(this, it)
            it?.h()
            it?.p()
            it?.isClickable = false
        }
    }

    private fun navigateToRegister() {
        registrationTracker.trackEvent(
            AnalyticsEvent
                .REGISTRATION_ACCEPTED_TERMS
        )
        // The fragment's own arguments are passed on to the destination, so whatever this screen
        // received reaches the register screen too.
        je1.a(this).n(
            R.id
                .action_registerInformationFragment_to_registerFragment,
            arguments
        )
    }

    private fun openPrivacyPolicy() {
        startActivity(
            WebViewActivity.createIntent(
                requireContext(), infoModel.getPrivacyPolicyUrl(),
                false, getString(R.string.privacy_account)
            )
        )
    }

    override fun onResume() {
        super.onResume()
        // If onPause runs within the 200 ms, the load is cancelled. Each resume reloads the URL
        // and attaches a new client and scroll listener.
        infoHandler.postDelayed({
            webviewInfo.let {
                it.loadUrl(infoModel.getRegistrationInfoUrl())
                it.webViewClient = object : WebViewClient() {
                    override fun onPageFinished(view: WebView, url: String) {
                        // The button is found through the activity rather than the fragment view,
                        // so a detached fragment (null activity) skips this. Each page finish sets
                        // the label and click listener again.
                        activity
                            ?.findViewById<Button>(R.id.continue_button)?.let { it2 ->
                                nw0
                                    .d(it2, R.string.onboarding_button_label)
                                it2.isClickable = true
                                it2.g {
                                    navigateToRegister()
                                }
                            }
                    }

                }
                // Only the scroll direction matters. For example, oldScrollY 100 and scrollY 140
                // take the first branch, 140 to 100 takes the second, and an unchanged scrollY
                // leaves the layout untouched.
                it.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                    if (scrollY > oldScrollY)
                        fadingEdgeLayout.f(true, false, false, false)
                    else if (scrollY < oldScrollY)
                        fadingEdgeLayout.f(false, false, true, false)
                }
            }
        }, 200)

    }

    override fun onPause() {
        infoHandler.removeCallbacksAndMessages(null)
        super.onPause()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // onResume reads webviewInfo and onViewCreated relies on the inflated layout, so these
        // lateinit fields must be set here first.
        viewDataBinding = RegisterInformationFragmentBinding.inflate(inflater, container, false)
        val parentView = viewDataBinding.z()
        webviewInfo = parentView.findViewById(R.id.webviewInfo)
        fadingEdgeLayout = parentView.findViewById(R.id.fading_edge_layout)
        btnPrivacyPolicy = parentView.findViewById(R.id.privacy_policy_button)
        btnPrivacyPolicy.g {
            openPrivacyPolicy()
        }
        (requireActivity() as LandingActivity)
        return viewDataBinding.z()
    }

    companion object

}
