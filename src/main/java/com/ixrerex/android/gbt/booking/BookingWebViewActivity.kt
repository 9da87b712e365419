/*
 * Shows a web page in a JavaScript-enabled WebView, taking its URL from the launch intent's
 * "BOOKING_URL" extra. onCreate gathers the WebView, progress bar and information text into one
 * client object and installs it, then hands the URL to loadBookingUrl. That method either resets
 * the client and loads the page, or, when offline, hides the web content and shows the information
 * text. Back presses step through the WebView's history before closing, and the toolbar home
 * button finishes at once.
 */
package com.ixrerex.android.gbt.booking

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.webkit.WebView
import android.widget.ProgressBar
import android.widget.TextView
import com.ixrerex.android.gbt.BaseActivity
import com.ixrerex.android.gbt.prod.R
import unnamed.CustomWebViewClient
import unnamed.NetworkStatus
import unnamed.ViewIds
import unnamed.WebViewViews
import unnamed.setupActionBar

class BookingWebViewActivity : BaseActivity() {

    /**
     * Assigned once in onCreate; until then it is null, so loadBookingUrl skips the reset if
     * called earlier.
     */
    private var webViewClient: CustomWebViewClient? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_booking_web_view)

        setupToolbar()

        val webView = findViewById<WebView>(ViewIds.web_view_booking)
        val progressBar = findViewById<ProgressBar>(ViewIds.web_view_progress)
        val informationTv = findViewById<TextView>(ViewIds.info_tv)
        val webViewViews = WebViewViews(webView, progressBar, informationTv)
        // The client is installed before loadBookingUrl runs, so the first load already goes
        // through it.
        webViewClient = CustomWebViewClient(webViewViews)
        webView?.webViewClient = webViewClient
        webView?.settings?.javaScriptEnabled = true

        // A missing extra becomes an empty string instead of failing.
        val bookingUrl = intent?.getStringExtra("BOOKING_URL") ?: ""
        loadBookingUrl(bookingUrl)
    }

    fun loadBookingUrl(url: String?) {
        // Connectivity is checked on every call; offline callers get the error state and no load
        // is attempted.
        if (NetworkStatus.isOnline(this)) {
            // The reset runs before each new load, ahead of that load's page events.
            webViewClient?.reset()
            val webView = findViewById<WebView>(ViewIds.web_view_booking)
            webView?.loadUrl(url ?: "")
        } else {
            showErrorState()
        }
    }

    fun showErrorState() {
        val webView = findViewById<WebView>(ViewIds.web_view_booking)
        webView?.visibility = View.INVISIBLE
        val progressBar = findViewById<ProgressBar>(ViewIds.web_view_progress)
        progressBar?.visibility = View.INVISIBLE
        val informationTv = findViewById<TextView>(ViewIds.info_tv)
        informationTv?.visibility = View.VISIBLE
    }

    fun setupToolbar() {
        setupActionBar(R.id.toolbar) {
            s(true)
            t(true)
            u(true)
        }
    }

    override fun onBackPressed() {

        val webView = findViewById<WebView>(ViewIds.web_view_booking)

        // Back steps through the page history first; only when there is none does the default
        // behaviour close the activity.
        if (webView != null && webView.canGoBack()) {
            findViewById<WebView>(ViewIds.web_view_booking)?.goBack()

        } else {
            super.onBackPressed()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        // The toolbar up arrow closes the activity outright, skipping any page history.
        android.R.id.home -> {
            finish()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    companion object {
        /**
         * The extra key here must match the one read in onCreate.
         */
        fun createIntent(context: Context?, bookingUrl: String): Intent {
            val intent = Intent(context, BookingWebViewActivity::class.java)
            intent.putExtra("BOOKING_URL", bookingUrl)
            return intent
        }
    }
}
