package com.ixrerex.android.gbt.neo

import android.app.Application
import android.os.Looper
import android.webkit.WebView
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.google.android.gms.vision.barcode.Barcode
import com.ixrerex.android.gbt.AndroidKeyStoreForTests
import com.ixrerex.android.gbt.SignedInForTests
import com.ixrerex.android.gbt.StandInServerForTests
import com.ixrerex.android.gbt.prod.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.BarcodeProcessor
import unnamed.UserPreferences
import unnamed.WebViewFragment

/** J62: Neo booking, activated with a scanned code after a mistyped one, opens the company's booking site, and signs in again with the stored activation. */
@RunWith(RobolectricTestRunner::class)
class NeoActivityTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val prefs: UserPreferences = AndroidKeyStoreForTests.install().let { GlobalContext.get().get() }
    private val company get() = StandInServerForTests.url + "/acme"

    init {
        StandInServerForTests.pointAppAtIt(prefs)
    }

    @After
    fun stop() = stopKoin()

    @Test
    fun activatesWithAScannedCodeAndOpensTheBookingSite() {
        val activity = Robolectric.buildActivity(NeoActivity::class.java, NeoActivity.createIntent(app, NeoSection.BOOKING)).setup().get()
        val companyField = activity.findViewById<EditText>(R.id.client_id_et)
        val codeField = activity.findViewById<EditText>(R.id.code_et)

        // a mistyped code: the server refuses it and the screen says so
        companyField.setText(company)
        codeField.setText("ACT-9999")
        activity.findViewById<Button>(R.id.kds_activate_submit_btn).performClick()
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        val error = ShadowDialog.getLatestDialog()
        assertEquals(app.getString(R.string.kds_registration_error_subtitle), error.findViewById<TextView>(android.R.id.message).text.toString())
        error.dismiss()
        idle()

        // the QR code holds the company and the code; the camera's detector hands it to the
        // screen's tracker (Mobile Vision decodes nothing under Robolectric)
        BarcodeProcessor(activity).onNewItem(0, Barcode().apply { displayValue = "$company ACT-1002" })
        idle()
        assertEquals("ACT-1002", activity.findViewById<EditText>(R.id.code_et).text.toString())
        activity.findViewById<Button>(R.id.kds_activate_submit_btn).performClick()

        waitFor { activity.supportFragmentManager.findFragmentById(R.id.content_frame) is WebViewFragment }
        val webView = activity.findViewById<WebView>(R.id.main_web_view)
        assertEquals("$company/neo/trips.html?isRunningFromMobileApplication=true&isNavigationNative=true", shadowOf(webView).lastLoadedUrl)
        assertEquals(company, prefs.kdsClientId)
        assertTrue(prefs.kdsToken!!.startsWith("kds."))

        // Staying signed in, Neo opened again signs in with what the activation stored.
        prefs.setStayLoggedIn(true)
        val again = Robolectric.buildActivity(NeoActivity::class.java, NeoActivity.createIntent(app, NeoSection.BOOKING)).setup().get()
        waitFor { again.supportFragmentManager.findFragmentById(R.id.content_frame) is WebViewFragment }
        val site = "$company/neo/trips.html?isRunningFromMobileApplication=true&isNavigationNative=true"
        val web = again.findViewById<WebView>(R.id.main_web_view)
        assertEquals(site, shadowOf(web).lastLoadedUrl)
        // The web app's session ran out (its authenticationExpired call): a new sign-in hands on the site's link.
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, SignedInForTests.pageCall("http://local/authenticationExpired"))
        waitFor { shadowOf(app).peekNextStartedActivity()?.dataString == site }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
            idle()
        }
    }
}
