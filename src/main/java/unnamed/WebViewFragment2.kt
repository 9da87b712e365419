/*
 * Hosts a WebView that loads the URL passed in the newInstance arguments, and sets the toolbar
 * title from the TITLE argument. onCreateView inflates the binding. onViewCreated then configures
 * the toolbar, attaches a CustomWebViewClient built from the WebView, progress bar and info text,
 * enables JavaScript and storage, and calls loadUrl. When the device is offline or no URL was
 * given, only the info text is shown.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.ixrerex.android.gbt.prod.R
import com.ixrerex.android.gbt.webview.WebViewActivity

class WebViewFragment2 : Fragment(), AuthCodeListener {

    private lateinit var viewDataBinding : WebViewFragmentBinding
    private var webViewClient: CustomWebViewClient? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar()

        // The client gets the WebView, progress bar and info text, plus this fragment as its
        // AuthCodeListener.
        webViewClient = CustomWebViewClient(
                WebViewViews(requireView().findViewById(R.id.main_web_view),
                             requireView().findViewById(R.id.web_view_progress),
                             requireView().findViewById(R.id.info_tv)),
                this
        )

        // The client is attached before loadUrl below, so the first page load already goes through
        // it.
        requireView().findViewById<WebView?>(R.id.main_web_view)?.webViewClient = this.webViewClient!!
        requireView().findViewById<WebView?>(R.id.main_web_view)?.settings?.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            databaseEnabled = true
        }


        val url = arguments?.getString("URL")
        loadUrl(url)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewDataBinding = WebViewFragmentBinding.inflate(inflater, container, false)
        return viewDataBinding.root
    }

    /**
     * Back navigation opens the support form only when the host is a WebViewActivity; under any
     * other host it does nothing.
     */
    override fun onBackPressed() {
        (activity as? WebViewActivity)?.openSupportForm()
    }

    override fun onAuthCodeReceived(authCode: String) {
        // Intentionally left empty
    }

    fun loadUrl(url: String?) {
        // A null URL means the URL argument was missing; both this and being offline fall back to
        // the info view without loading anything.
        if (!NetworkUtils.isOnline(requireActivity()) || url == null) {
            showError()
        } else {
            webViewClient?.showLoading()
            view?.findViewById<WebView?>(R.id.main_web_view)?.loadUrl(url)
        }
    }

    /**
     * Hides the page and spinner and shows info_tv; each lookup is null-safe, so nothing happens
     * while the fragment has no view.
     */
    private fun showError() {
        view?.findViewById<WebView?>(R.id.main_web_view)?.visibility = View.INVISIBLE
        view?.findViewById<ProgressBar?>(R.id.web_view_progress)?.visibility = View.INVISIBLE
        view?.findViewById<TextView?>(R.id.info_tv)?.visibility = View.VISIBLE
    }


    /**
     * The host activity must be an AppCompatActivity because the cast is unchecked; a missing
     * TITLE argument leaves the title empty.
     */
    private fun setupToolbar() {
        (activity as AppCompatActivity).setupActionBar(R.id.toolbar, ToolbarConfigurator)
        activity?.findViewById<TextView?>(R.id.toolbar_title_info)?.text = arguments?.getString("TITLE") ?: ""
    }

    /**
     * Stateless configuration shared by every instance: shadow and hamburger menu on,
     * back-to-cancel off.
     */
    private object ToolbarConfigurator : (ToolbarOptions) -> Unit {
        override fun invoke(toolbarOptions: ToolbarOptions) {
            toolbarOptions.withShownShadow = true
            toolbarOptions.withHamburgerMenu = true
            toolbarOptions.withBackToCancel = false
        }
    }

    companion object {

        /**
         * The keys URL and TITLE must match the ones read in onViewCreated and setupToolbar.
         */
        @JvmStatic
        fun newInstance(url: String, title: String) =
                WebViewFragment2().apply {
                    arguments = Bundle().apply {
                        putString("URL", url)
                        putString("TITLE", title)
                    }
                }
    }
}
