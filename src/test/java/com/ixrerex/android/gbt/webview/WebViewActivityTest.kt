/*
 * Opens the web page screen on the FAQ page at StandInServerForTests.url and checks the loaded
 * address, the toolbar title, the support button and the offline text. open builds the intent with
 * the companion's createIntent and idles the looper so that queued work runs before the checks.
 * The second test clears the active network before opening, so the screen starts with no
 * connection.
 */
package com.ixrerex.android.gbt.webview

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.Button
import android.widget.TextView
import com.ixrerex.android.gbt.AndroidKeyStoreForTests
import com.ixrerex.android.gbt.SignedInForTests
import com.ixrerex.android.gbt.StandInServerForTests
import com.ixrerex.android.gbt.prod.R
import com.ixrerex.android.gbt.supportform.SupportFormActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J25: a web page of the app (here the FAQ) with its support button, which opens the support form. */
@RunWith(RobolectricTestRunner::class)
class WebViewActivityTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        AndroidKeyStoreForTests.install()
        // The device starts on Wi-Fi, so the screen sees a connection unless a test removes it.
        SignedInForTests.onWifi()
    }

    @After
    fun stop() = stopKoin()

    private fun open(showSupport: Boolean) = Robolectric.buildActivity(
        WebViewActivity::class.java,
        WebViewActivity.Companion.createIntent(context, StandInServerForTests.url + "/public/faq.html", showSupport, "FAQ")
    ).setup().get().also { shadowOf(Looper.getMainLooper()).idle() }

    @Test
    fun showsThePageAndItsSupportButtonOpensTheForm() {
        val activity = open(showSupport = true)
        // Robolectric's WebView renders nothing; lastLoadedUrl is the address the screen passed to
        // the view to load.
        assertEquals(StandInServerForTests.url + "/public/faq.html", shadowOf(activity.findViewById<WebView>(R.id.main_web_view)).lastLoadedUrl)
        assertEquals("FAQ", activity.findViewById<TextView>(R.id.toolbar_title_info).text.toString())

        activity.findViewById<Button>(R.id.support_btn).performClick()
        assertEquals(SupportFormActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // This screen finishes as the form opens, so leaving the form does not return to it.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun withoutTheSupportFlagTheButtonStaysHiddenAndOfflineTheInformationTextShows() {
        // Set before the screen is built, so it finds no active network from its first check
        // onward.
        shadowOf(context.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        val activity = open(showSupport = false)
        assertEquals(View.GONE, activity.findViewById<Button>(R.id.support_btn).visibility)
        val info = activity.findViewById<TextView>(R.id.info_tv)
        assertEquals(View.VISIBLE, info.visibility)
        assertEquals(context.getString(R.string.error_no_internet), info.text.toString())
    }
}
