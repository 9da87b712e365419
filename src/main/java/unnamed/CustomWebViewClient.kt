package unnamed

import android.graphics.Bitmap
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

// The web view, its progress bar and the information text shown when a page can't be loaded
typealias WebViewViews<A, B, C> = Triple<A, B, C>

/**
 * The app's WebViewClient: the progress bar shows while a page loads, the page when it has
 * loaded, and the information text in its place when the load failed. reset() clears the failure
 * before the next load.
 */
open class CustomWebViewClient @JvmOverloads constructor(
    private val views: WebViewViews<View?, View?, View?>,
    private val listener: Any? = null
) : WebViewClient() {

    private var failed = false

    fun reset() {
        failed = false
    }

    fun showLoading() {
        views.first?.visibility = View.INVISIBLE
        views.second?.visibility = View.VISIBLE
        views.third?.visibility = View.GONE
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        showLoading()
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        views.second?.visibility = View.GONE
        views.first?.visibility = if (failed) View.INVISIBLE else View.VISIBLE
        views.third?.visibility = if (failed) View.VISIBLE else View.GONE
        if (listener is WebAppInterface || listener is WebViewCallbacks) view?.loadUrl(MOBILITY_BRIDGE)
    }

    // The web app's window.mobility calls arrive as loads of http://local/<call> and go to the
    // listener; a finished survey's page loads http://local/complete (the listener's Callback).
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        val url = request?.url
        if (url?.host != "local" || (listener !is WebAppInterface && listener !is WebViewCallbacks && listener !is Callback)) return false
        val app = listener as? WebAppInterface
        val callbacks = listener as? WebViewCallbacks
        when (url.lastPathSegment) {
            "requestFile" -> app?.requestFile(url.getQueryParameter("type") ?: "")
            "openURL" -> (url.getQueryParameter("url") ?: "").let { app?.openLink(it); callbacks?.onLinkClicked(it) }
            "forceBackToNative" -> { app?.closeScreen(); callbacks?.navigateBack() }
            "authenticationExpired" -> { app?.submitReceipt(); callbacks?.refreshData() }
            "complete" -> (listener as? Callback)?.onComplete()
            else -> callbacks?.navigate(url.lastPathSegment ?: "")
        }
        return true
    }

    companion object {
        const val MOBILITY_BRIDGE = "javascript:window.mobility = Object.assign(window.mobility || {}, {" +
            "print: function() { window.location = 'http://local/print'; }," +
            "requestFile: function(type) { window.location = 'http://local/requestFile?type=' + type; }," +
            "forceBackToNative: function() { window.location = 'http://local/forceBackToNative'; }," +
            "authenticationExpired: function() { window.location = 'http://local/authenticationExpired'; }," +
            "openURL: function(url) { window.location = 'http://local/openURL?url=' + encodeURIComponent(url); }," +
            "sendMessage: function(name, args) { window.location = 'http://local/sendMessage'; }});"
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        if (request?.isForMainFrame != false) failed = true
    }
}
