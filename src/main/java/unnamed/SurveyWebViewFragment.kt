/*
 * Shows a survey page in a WebView inside a SurveyWebViewActivity. newInstance puts the URL into
 * the fragment arguments, and onCreateView inflates the binding. onViewCreated then sets up the
 * toolbar, wires a CustomWebViewClient to the web view, progress bar and info text, enables
 * JavaScript and storage, and loads the URL. openSurveyUrl reports an opened or failed event to
 * the activity, then either loads the page or replaces the web view with the info text.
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
import com.ixrerex.android.gbt.survey.SurveyWebViewActivity

class SurveyWebViewFragment: Fragment() {

    private var presenter: CustomWebViewClient? = null
    private lateinit var viewDataBinding: WebViewFragmentBinding

    companion object {
        /**
         * The URL is stored in the arguments Bundle under "URL", so it survives fragment
         * re-creation and is read back at the end of onViewCreated.
         */
        fun newInstance(url : String) = SurveyWebViewFragment().apply {
            val bundle = Bundle()
            bundle.putString("URL",url)
            arguments = bundle
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        val mWebView = requireView().findViewById<WebView>(ViewIds.main_web_view)
        val webStatusVB = requireView().findViewById<ProgressBar>(ViewIds.web_view_progress)
        val infoVM = requireView().findViewById<TextView>(ViewIds.info_tv)
        // The cast requires the host to be a SurveyWebViewActivity; any other host, or no host,
        // makes this line throw.
        presenter = CustomWebViewClient(Triple(mWebView,webStatusVB,infoVM) ,activity as SurveyWebViewActivity)
        requireView().findViewById<WebView>(ViewIds.main_web_view)?.webViewClient = presenter as CustomWebViewClient
        // The settings are applied before the load, because openSurveyUrl is only called after
        // this block.
        requireView().findViewById<WebView>(ViewIds.main_web_view)?.settings?.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            databaseEnabled = true
        }
        openSurveyUrl(arguments?.getString("URL"))
    }

    fun openSurveyUrl(surveyUrl: String?) {
        // The page loads only when the device is online and a URL is given. A missing argument and
        // no connectivity both take the failure path, which is logged with the flag set to true.
        if (NetworkStatus.isOnline(requireActivity()) && surveyUrl !=null) {
            (activity as? SurveyWebViewActivity)?.logContent(AppEventType.SURVEY_OPENED.name,  AppEventType.SURVEY_OPENED.description,false)
            // The client is reset before every load, including repeated calls with a new URL. The
            // safe call skips the reset if onViewCreated has not yet created the client.
            presenter?.reset()
            view?.findViewById<WebView>(ViewIds.main_web_view)?.loadUrl(surveyUrl)
        } else {
            (activity as? SurveyWebViewActivity)?.logContent(AppEventType.SURVEY_OPEN_FAILED.name,  AppEventType.SURVEY_OPEN_FAILED.description,true)
            showLoadFailure()
        }
    }

    /**
     * The safe calls make this a no-op once the view is gone. Otherwise the page and spinner are
     * hidden and the info text is shown.
     */
    fun showLoadFailure() {
        view?.findViewById<WebView>(ViewIds.main_web_view)?.visibility = View.INVISIBLE
        view?.findViewById<ProgressBar>(ViewIds.web_view_progress)?.visibility = View.INVISIBLE
        view?.findViewById<TextView>(ViewIds.info_tv)?.visibility = View.VISIBLE
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewDataBinding = WebViewFragmentBinding.inflate(inflater, container, false)
        return viewDataBinding.root
    }

    /**
     * Requires an AppCompatActivity host whose layout contains R.id.toolbar. It enables the home
     * button and title and turns off the shadow.
     */
    fun setupToolbar() {
        (activity as AppCompatActivity).setupActionBar(R.id.toolbar) {
            homeEnabled = true
            titleEnabled = true
            shadowEnabled = false
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
