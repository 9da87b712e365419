/*
 * Shows a web page whose URL is passed in the fragment's arguments, or an info text when the
 * device is offline or no URL is given. onCreateView inflates the layout, and onViewCreated sets
 * up the toolbar and attaches a CustomWebViewClient. That client holds the web view, progress bar
 * and info text. onViewCreated also turns on JavaScript, DOM storage and database storage before
 * loading the URL. loadUrlOrShowError resets the client before each load.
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

class WebViewFragment3 : Fragment() {

    private lateinit var viewDataBinding: MozioWebViewFragmentBinding

    companion object {
        /**
         * Storing the URL in the arguments bundle lets it be restored when the framework recreates
         * the fragment.
         */
        fun newInstance(url: String) : WebViewFragment3 {
            val fragment = WebViewFragment3()
            val args = Bundle()
            args.putString(URL_KEY, url)
            fragment.arguments = args
            return fragment
        }
        private const val URL_KEY = "URL"
    }

    private var webViewClient: CustomWebViewClient? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        // The client is built from the views passed in as a Triple: web view, progress bar and
        // info text.
        webViewClient = requireView().run {
            CustomWebViewClient(
                Triple(
                    findViewById<WebView>(R.id.main_web_view),
                    findViewById<ProgressBar>(R.id.web_view_progress),
                    findViewById<TextView>(R.id.info_tv)
                )
            )
        }
        requireView().findViewById<WebView>(R.id.main_web_view)?.webViewClient = webViewClient as CustomWebViewClient
        requireView().findViewById<WebView>(R.id.main_web_view)?.settings?.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            databaseEnabled = true
        }

        loadUrlOrShowError(arguments?.getString(URL_KEY))
    }

    /**
     * A null URL takes the same path as being offline and shows the info text in place of the
     * page.
     */
    fun loadUrlOrShowError(url: String?) {
        if (ConnectionUtils.isOnline(requireActivity()) && url != null) {
            // The client is reset before each load.
            webViewClient?.reset()
            view?.run {
                this.findViewById<WebView>(R.id.main_web_view)?.loadUrl(url)
            }
        } else {
            showNoConnection()
        }
    }

    /**
     * Hides the web view and progress bar and shows the info text; each lookup is skipped if the
     * view is already gone.
     */
    private fun showNoConnection() {
        view?.findViewById<View>(R.id.main_web_view)?.visibility = View.INVISIBLE
        view?.findViewById<View>(R.id.web_view_progress)?.visibility = View.INVISIBLE
        view?.findViewById<View>(R.id.info_tv)?.visibility = View.VISIBLE
    }

    /**
     * Throws ClassCastException if the hosting activity is not an AppCompatActivity.
     */
    private fun setupToolbar() {
        (activity as AppCompatActivity).setupActionBar(R.id.toolbar, ToolbarConfigurator::applySettings)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewDataBinding = MozioWebViewFragmentBinding.inflate(inflater, container, false)
        return viewDataBinding.root
    }

    private object ToolbarConfigurator {
        /**
         * Enables the home and up buttons and hides the title.
         */
        fun applySettings(toolbar: ToolbarOptions) {
            toolbar.apply {
                homeButtonEnabled = true
                upEnabled = true
                titleVisible = false
            }
        }
    }
}
