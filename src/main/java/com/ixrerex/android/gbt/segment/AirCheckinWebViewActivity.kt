/*
 * Opens an airline check-in page in a WebView for one flight. onCreate reads a CheckInInfo from
 * the intent's "detail" extra and shows an info message instead if it is missing. Otherwise it
 * reads the passenger strings, builds a CheckInRequest and a CheckInWebViewClient that share the
 * web view, progress bar and info text. It then builds an airline-specific URL and loads it only
 * when the device is online. Back presses walk the WebView history before closing the activity.
 */
package com.ixrerex.android.gbt.segment

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebView
import android.widget.ProgressBar
import android.widget.TextView
import com.ixrerex.android.gbt.BaseActivity
import com.ixrerex.android.gbt.prod.R
import unnamed.CheckInInfo
import unnamed.CheckInRequest
import unnamed.CheckInWebViewClient
import unnamed.CustomWebViewClient
import unnamed.NetworkStatus
import unnamed.ActivityExtensionsKt.setupActionBar
import java.util.Locale

class AirCheckinWebViewActivity : BaseActivity() {

    /**
     * Stays null when the detail extra is missing, which is why loadCheckinUrl calls reset through
     * a safe call.
     */
    private var webViewClient: CustomWebViewClient? = null
    /**
     * These lateinit fields are assigned only when the detail extra is present, so reading them on
     * the other path throws UninitializedPropertyAccessException.
     */
    private lateinit var pnr: String
    private lateinit var lastName: String
    private lateinit var firstName: String
    private lateinit var flightId: String
    private lateinit var iata: String


    private lateinit var webViewCheckin: WebView
    private lateinit var progressBar: ProgressBar
    private lateinit var infoTv: TextView

    override fun E0(): Boolean {
        finish()
        return true
    }

    private fun loadCheckinUrl(url: String?) {
        if (NetworkStatus.isOnline(this)) {
            webViewClient?.reset()
            // History is cleared so that back on the first check-in page closes the activity
            // instead of returning to an earlier page.
            webViewCheckin.clearHistory()
            webViewCheckin.loadUrl(url ?: "")
        } else {
            showInfoMessage()
        }
    }

    /**
     * Shared by the offline case and the missing-detail case; it hides the page and spinner and
     * shows the text view.
     */
    private fun showInfoMessage() {
        webViewCheckin.visibility = View.INVISIBLE
        progressBar.visibility = View.INVISIBLE
        infoTv.visibility = View.VISIBLE
    }

    private fun configureWebSettings(webView: WebView) {
        webView.settings.apply {
            javaScriptEnabled = true
            useWideViewPort = true
            loadWithOverviewMode = true
            builtInZoomControls = true
            domStorageEnabled = true
            displayZoomControls = false
        }
        // Third-party cookie acceptance is set per WebView instance, so it applies only to
        // webViewCheckin.
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true)
    }

    private fun setupToolbar() {
        setupActionBar(this, R.id.toolbar) {
            it.setDisplayHomeAsUp(true)
            it.setDisplayShowHome(true)
            it.setDisplayShowTitle(true)
        }
    }

    override fun onBackPressed() {
        if (webViewCheckin.canGoBack()) {
            webViewCheckin.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_air_checkin_web_view)
        webViewCheckin = findViewById(R.id.web_view_checkin)
        infoTv = findViewById(R.id.info_tv)
        progressBar = findViewById(R.id.web_view_progress)
        setupToolbar()
        val bundle = intent
        // The safe cast yields null both when the extra is absent and when it holds another type.
        val flightInfo = bundle?.getSerializableExtra("detail") as? CheckInInfo
        if (flightInfo == null) {
            showInfoMessage()
        } else {
            // Missing extras become empty strings, so CheckInRequest and the URL builder never
            // receive null.
            pnr = intent?.getStringExtra("pnr") ?: ""
            lastName = intent?.getStringExtra("lastName") ?: ""
            firstName = intent?.getStringExtra("firstName") ?: ""
            flightId = intent?.getStringExtra("flightId") ?: ""
            iata = intent?.getStringExtra("iata") ?: ""
            val checkInRequest = CheckInRequest(pnr, lastName, firstName, flightId)
            webViewClient = CheckInWebViewClient(
                Triple(webViewCheckin, progressBar, infoTv), flightInfo, checkInRequest
            )
            webViewCheckin.webViewClient = webViewClient as CustomWebViewClient
            configureWebSettings(webViewCheckin)
            var langCode = Locale.getDefault().language
            // A blank language such as "" falls back to "en", while "de" is kept as is.
            langCode = if (langCode.isBlank()) "en" else langCode
            // For "HR", langCode is appended directly after checkInUrl, so that URL must end with
            // a slash. For example, a base ending in "/", with "fr" and lastName "O Neil", gives
            // ".../fr/airbus/?surname=O%20Neil&...". Any other code loads checkInUrl with no
            // passenger parameters.
            val loadUrl = when (flightInfo.airlineCode) {
                "D8" -> "${flightInfo.checkInUrl}?pnr=${Uri.encode(pnr)}&pnrName=${Uri.encode(lastName)}"
                "HR" -> "${flightInfo.checkInUrl}$langCode/airbus/?surname=${Uri.encode(lastName)}&bookingcode=${Uri.encode(pnr)}&boardingpoint=${Uri.encode(iata)}"
                else -> flightInfo.checkInUrl
            }
            loadCheckinUrl(loadUrl)
        }
    }

    companion object

}
