/*
 * Shows a single URL in an embedded WebView hosted by a NeoActivity. newInstance puts the URL in
 * the fragment's arguments. onCreateView inflates the binding and attaches the activity's booking
 * view model. onViewCreated then sets up the toolbar, configures the WebView with a
 * CustomWebViewClient and loads the page, or shows an info text when offline. The client reports
 * back through the WebViewCallbacks methods, which log in again, open links or navigate through
 * the activity.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebView

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.ixrerex.android.gbt.neo.NeoActivity
import com.ixrerex.android.gbt.prod.BuildConfig
import com.ixrerex.android.gbt.prod.R

import kotlinx.android.synthetic.main.web_view_fragment.*

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class WebViewFragment : Fragment(), WebViewCallbacks, KoinComponent {
    private val viewModel : UserPreferences by inject()
    private var url: String = ""
    private val navigator = Navigator()
    private var webViewClient: CustomWebViewClient? = null
    private lateinit var viewDataBinding: WebViewFragmentBinding

    companion object {
        private const val KEY_URL = "URL"

        /**
         * The URL travels in the arguments Bundle rather than a constructor parameter, so it is
         * still there when the system recreates the fragment.
         */
        fun newInstance(url: String): WebViewFragment {
            return WebViewFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_URL, url)
                }
            }
        }
    }

    init {
        CookieManager.getInstance()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar()

        url = arguments?.getString(KEY_URL) ?: ""

        // Remote debugging of the page's contents is switched on only in debug builds.
        WebView.setWebContentsDebuggingEnabled(BuildConfig.DEBUG)

        // The client gets the web view, progress bar and info text together, along with this
        // fragment as the callbacks it reports to.
        webViewClient = CustomWebViewClient(
                Triple(
                        main_web_view,
                        web_view_progress,
                        info_tv
                ), this
        )

        main_web_view?.webViewClient = webViewClient as CustomWebViewClient

        // JavaScript, DOM storage and the database API are all enabled for the loaded page.
        main_web_view?.settings?.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            databaseEnabled = true
        }


        loadUrl(url)

    }

    override fun refreshData() {
        // Logs in again through the bound booking view model with the stored client id and token.
        // The !! throws if either is null, and nothing happens when no view model was bound.
        viewDataBinding.viewModel?.login(
            viewModel.kdsClientId!!,
            viewModel.kdsToken!!,
            true)

    }

    override fun onLinkClicked(url: String) {
        // The URL is logged, then handed to the activity's booking view model to open.
        ErrorLogger.log(url)
        (activity as NeoActivity).bookingViewModel.openUrl(url)

    }

    /**
     * Loads only when NetworkStatus reports the device online and the URL is non-null. The client
     * is reset and the back-forward history cleared first, so the new page starts without earlier
     * entries. Otherwise the info text takes the web view's place.
     */
    private fun loadUrl(url: String?) {
        val ctx = requireActivity()
        if (NetworkStatus.isOnline(ctx) && url != null) {
            webViewClient?.reset()
            main_web_view?.clearHistory()
            main_web_view?.loadUrl(url)
        } else {
            showInfoMessage()
        }
    }

    private fun showInfoMessage() {
        main_web_view?.visibility = View.INVISIBLE
        web_view_progress?.visibility = View.INVISIBLE
        info_tv?.visibility = View.VISIBLE
    }

    private fun setupToolbar() {
        val activity = this.activity as AppCompatActivity

        activity.setupActionBar(R.id.toolbar) {
            s(false)
            t(false)
            u(false)
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        viewDataBinding = WebViewFragmentBinding.inflate(inflater, container, false).apply {
            // The safe cast leaves the binding's view model null when the host is not a
            // NeoActivity.
            this.viewModel = (activity as? NeoActivity)?.bookingViewModel
        }
        return viewDataBinding.root
    }


    override fun navigateBack() {
        (activity as? NeoActivity)?.supportFragmentManager?.W0()
        (activity as? NeoActivity)?.showStartFragment()
    }

    override fun onResume() {
        // Each time the fragment resumes, the activity's buttons are updated with false.
        super.onResume()
        (activity as? NeoActivity)?.updateButtons(false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun navigate(type: String) {
        navigator.navigate(type)
    }
}
