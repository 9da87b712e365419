/*
 * Tests BookingWebViewActivity by building it from its own createIntent and reading the web view
 * through Robolectric's shadow, which records the last URL loaded and each goBack call. Three
 * cases are covered: a reachable page with back navigation, an intent with no URL, and no network.
 */
package com.ixrerex.android.gbt.booking

import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.ixrerex.android.gbt.AndroidKeyStoreForTests
import com.ixrerex.android.gbt.StandInServerForTests
import com.ixrerex.android.gbt.prod.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J22: the Booking.com page opens in the app's web view; offline, the information text shows. */
@RunWith(RobolectricTestRunner::class)
class BookingWebViewActivityTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Before
    fun keyStore() {
        AndroidKeyStoreForTests.install()
    }

    @After
    fun stop() = stopKoin()

    /**
     * A null url still goes through createIntent and then drops the BOOKING_URL extra, so the
     * activity gets an intent with no URL at all, not an empty one.
     */
    private fun open(url: String?) = Robolectric.buildActivity(
        BookingWebViewActivity::class.java,
        if (url == null) BookingWebViewActivity.createIntent(context, "").apply { removeExtra("BOOKING_URL") }
        else BookingWebViewActivity.createIntent(context, url)
    ).setup().get()

    @Test
    fun opensTheBookingPageAndWalksItsHistoryOnBack() {
        // Reading url starts the server on first use; the app is not pointed at it here, it only
        // supplies a page address that loads.
        val page = StandInServerForTests.url + "/public/faq.html"
        val activity = open(page)
        val webView = activity.findViewById<WebView>(R.id.web_view_booking)
        assertEquals(page, shadowOf(webView).lastLoadedUrl)

        // Two history entries give the web view somewhere to go back to, so the first back press
        // calls goBack instead of finishing.
        shadowOf(webView).pushEntryToHistory(page)
        shadowOf(webView).pushEntryToHistory("$page#second")
        activity.onBackPressed()
        assertEquals(1, shadowOf(webView).goBackInvocations)
        assertFalse(activity.isFinishing)
        // With the history empty, the next back press has nowhere to go and finishes the activity.
        webView.clearHistory()
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun missingUrlLoadsNothingUseful() {
        val activity = open(null)
        // Without a URL the web view is still asked to load, and the load is an empty string. In
        // the offline case below, nothing is loaded and the value stays null.
        assertEquals("", shadowOf(activity.findViewById<WebView>(R.id.web_view_booking)).lastLoadedUrl)
    }

    @Test
    fun offlineShowsTheInformationText() {
        val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A null active network is how the device is made offline.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        val activity = open("https://booking.example/")
        assertEquals(View.VISIBLE, activity.findViewById<TextView>(R.id.info_tv).visibility)
        assertEquals(context.getString(R.string.error_no_internet), activity.findViewById<TextView>(R.id.info_tv).text.toString())
        // The web view is hidden with INVISIBLE rather than GONE, and loadUrl is never called.
        assertEquals(View.INVISIBLE, activity.findViewById<WebView>(R.id.web_view_booking).visibility)
        assertEquals(null, shadowOf(activity.findViewById<WebView>(R.id.web_view_booking)).lastLoadedUrl)
    }
}
