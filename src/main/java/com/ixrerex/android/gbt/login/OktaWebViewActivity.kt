/*
 * Hosts a sign-in web page in a WebView and hands an authorization code back to the caller.
 * Callers build the launch intent with createIntent, which stores the URL and launch mode.
 * onCreate binds the view model, wires the page-loading client, sets cookie and WebView settings,
 * and then loads the URL. When onAuthCodeReceived runs, the code goes back as RESULT_OK and the
 * activity closes. The back and close buttons exit without setting a result.
 */
package com.ixrerex.android.gbt.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.ProgressBar
import com.ixrerex.android.gbt.prod.R
import com.ixrerex.android.gbt.webview.WebViewLaunchMode
import unnamed.Activity3
import unnamed.AuthCodeListener
import unnamed.BindingUtil
import unnamed.OktaWebViewActivityBinding
import unnamed.OktaWebViewModel
import unnamed.ViewIds
import unnamed.WebViewLoadingClient
import unnamed.ActivityExtensionsKt.alertCloseNeoWarning
import org.koin.android.ext.android.getKoin
import unnamed.hotelInfoArgs
import unnamed.onClick

class OktaWebViewActivity :
    Activity3(),
    AuthCodeListener {

    /**
     * Built through Koin on first access, which happens in onCreate when it is bound to the
     * layout. Its only parameter is the launch mode read from the intent.
     */
    private val viewModel: OktaWebViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().get(OktaWebViewModel::class, null) {
            hotelInfoArgs(
                // A missing launch mode is passed on as Unit
                try {
                    intent?.getSerializableExtra(EXTRA_LAUNCH_MODE) as WebViewLaunchMode
                } catch (e: NullPointerException) {
                    Unit
                }
            )
        }
    }
    private lateinit var webViewClient: WebViewClient

    /**
     * The code is packed under the "AUTH_CODE" extra, so the caller reading the result must use
     * that same key.
     */
    override fun onAuthCodeReceived(authCode: String) {
        val resultIntent = Intent().apply {
            putExtra("AUTH_CODE", authCode)
        }

        setResult(Activity.RESULT_OK, resultIntent)

        finish()
    }

    /**
     * In LOGIN mode, back closes this activity together with the activities below it in the task
     * that share its affinity. In other modes the user must first confirm a warning, and then only
     * this screen closes.
     */
    override fun onBackPressed() {
        if (viewModel.launchMode == WebViewLaunchMode.LOGIN)
            finishAffinity()
        else
            alertCloseNeoWarning(this) { finish() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = BindingUtil.setContentView<OktaWebViewActivityBinding>(this, R.layout.okta_web_view_activity)
        binding.viewModel = viewModel

        val progressBar = findViewById<ProgressBar>(ViewIds.progressBar)

        // This activity is handed to the loading client as its third argument.
        webViewClient = WebViewLoadingClient(progressBar, findViewById(ViewIds.oktaWebView), this)

        findViewById<WebView>(ViewIds.oktaWebView)?.webViewClient = webViewClient

        // Cookies are accepted, including third-party ones for this WebView, so cookies set by
        // other domains inside the sign-in page are stored.
        CookieManager.getInstance().setAcceptCookie(true)
        CookieManager.getInstance().setAcceptThirdPartyCookies(findViewById<WebView>(ViewIds.oktaWebView), true)
        // JavaScript, DOM storage and database storage are enabled for the page. HTTP content
        // inside an HTTPS page is always blocked.
        findViewById<WebView>(ViewIds.oktaWebView)?.settings?.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            databaseEnabled = true
            mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        }
        findViewById<WebView>(ViewIds.oktaWebView).loadUrl(intent.getStringExtra(EXTRA_URL) ?: "")

        // The close button asks for the same confirmation that back asks for in non-LOGIN modes.
        findViewById<Button>(ViewIds.close_booking_btn)?.onClick { alertCloseNeoWarning(this) { finish() } }

    }

    /**
     * Does nothing when a session reset is signaled.
     */
    override fun onSessionReset() = Unit

    companion object {
        private const val EXTRA_URL = "EXTRA_URL"
        private const val EXTRA_LAUNCH_MODE = "LAUNCH_MODE"

        /**
         * launchMode defaults to LOGIN. It is stored as a Serializable extra and read back when
         * the view model is first created.
         */
        fun createIntent(
            context: Context,
            url: String,
            launchMode: WebViewLaunchMode = WebViewLaunchMode.LOGIN
        ) = Intent(context, OktaWebViewActivity::class.java).apply {
            putExtra(EXTRA_URL, url)
            putExtra(EXTRA_LAUNCH_MODE, launchMode)
        }
    }
}
