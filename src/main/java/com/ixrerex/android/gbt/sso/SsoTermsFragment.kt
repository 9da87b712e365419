/*
 * Shows the SSO terms screen. It inflates a data binding, gives it the injected TermsViewModel and
 * turns the view model's events into actions. The continue event records acceptance in
 * UserPreferences and asks the hosting LandingActivity for the next screen. Each of the three link
 * events opens WebViewActivity with a URL taken from DataManager and a localized title. The host
 * must be a LandingActivity, because the cast in onCreateView throws otherwise.
 */
package com.ixrerex.android.gbt.sso

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.ixrerex.android.gbt.landing.LandingActivity
import com.ixrerex.android.gbt.prod.R
import com.ixrerex.android.gbt.webview.WebViewActivity
import org.koin.android.ext.android.inject
import unnamed.DataManager
import unnamed.SsoTermsFragmentBinding
import unnamed.TermsViewModel
import unnamed.UserPreferences

class SsoTermsFragment : Fragment() {
    private lateinit var viewDataBinding: SsoTermsFragmentBinding

    private val termsViewModel: TermsViewModel by inject()
    private val ssoRepository: DataManager by inject()
    private val preferences: UserPreferences by inject()
    /**
     * Set in onCreateView by casting the host activity, and used only by the continue observer.
     */
    private lateinit var landingActivity: LandingActivity

    /**
     * The title may be null; the URL is passed on unchanged.
     */
    private fun showWebPage(url: String, title: String?) {
        startActivity(WebViewActivity.createIntent(requireContext(), url, false, title))
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = SsoTermsFragmentBinding.inflate(inflater, container, false)
        val viewModel = termsViewModel

        // These observers use the view lifecycle owner, so they deliver only once it is
        // started. By then landingActivity has been assigned below, even though the assignment
        // comes after registration.
        viewModel.onOpenNextScreen.observe(viewLifecycleOwner, Observer {
            // Continue accepts the terms: the next SSO sign-in goes on without them.
            preferences.isTcAccepted = true
            landingActivity.openNextScreen()
        })
        viewModel.onTermsOfService.observe(viewLifecycleOwner, Observer {
            showWebPage(ssoRepository.getDriverUserId(), this.getString(R.string.terms_of_service))
        })
        viewModel.onDigitalServices.observe(viewLifecycleOwner, Observer {
            showWebPage(ssoRepository.getDriverLocale(), this.getString(R.string.digital_services))
        })
        viewModel.onPrivider.observe(viewLifecycleOwner, Observer {
            showWebPage(ssoRepository.getDriverRegion(), this.getString(R.string.privacy_account))
        })
        binding.viewModel = viewModel

        viewDataBinding = binding
        // Throws ClassCastException if any other activity hosts this fragment.
        landingActivity = activity as LandingActivity
        return viewDataBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
