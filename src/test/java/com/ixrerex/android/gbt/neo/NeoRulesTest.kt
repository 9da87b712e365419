/*
 * Runs NeoActivity under Robolectric through activation against StandInServerForTests, then checks
 * three things: the expense web view's URL bridge, the instructions PDF download and the
 * camera-permission prompt before a scan. activate builds the activity and submits the activation
 * form. Replies arrive later, so the tests advance the main looper with idle, or poll with waitFor
 * until a state appears. Page requests are simulated by handing URLs straight to the WebView's
 * client through page. Results of started activities are fed back with receiveResult.
 */
package com.ixrerex.android.gbt.neo

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.webkit.WebView
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.ixrerex.android.gbt.AndroidKeyStoreForTests
import com.ixrerex.android.gbt.SignedInForTests
import com.ixrerex.android.gbt.StandInServerForTests
import com.ixrerex.android.gbt.prod.R
import java.io.File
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
import unnamed.NeoBookingActivationFragment
import unnamed.NeoExpenseWebViewFragment
import unnamed.NeoInstructionsFragment
import unnamed.PermissionDialogFragment

/** The expense web app's bridge (J62 to J63), the instructions PDF and the camera permission a scan needs (J62). */
@RunWith(RobolectricTestRunner::class)
class NeoRulesTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * A getter, so StandInServerForTests.url is read on each use; activate types it as the client
     * id, and the expense URL assertion expects it as the page's base.
     */
    private val company get() = StandInServerForTests.url + "/acme"

    /**
     * Runs once for each test instance, before its test method; GlobalContext.get() throws unless
     * Koin is already running, and stop shuts Koin down after every test.
     */
    init {
        AndroidKeyStoreForTests.install()
        StandInServerForTests.pointAppAtIt(GlobalContext.get().get())
    }

    @After
    fun stop() = stopKoin()

    @Test
    fun expenseSiteAsksForACameraReceiptAndClosesBackToTheStart() {
        // Activation completes asynchronously, so the expense fragment is awaited rather than
        // asserted at once.
        val activity = activate(NeoSection.EXPENSE)
        waitFor { activity.supportFragmentManager.findFragmentById(R.id.content_frame) is NeoExpenseWebViewFragment }
        val webView = activity.findViewById<WebView>(R.id.main_web_view)
        assertEquals("$company/neo/expense.html#expenseboxes?startWorkflow=ocrInboxLineCreation&culture=en&isRunningFromMobileApplication=true&isNavigationNative=true",
            shadowOf(webView).lastLoadedUrl)

        // the first photo request is backed out of, the second one brings a receipt
        page(webView, "http://local/requestFile?type=camera")
        // The camera request starts NeoReceiptCaptureActivity for a result; a cancelled result
        // must reach the page as requestFileCanceled.
        val capture = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(NeoReceiptCaptureActivity::class.java.name, capture.component!!.className)
        shadowOf(activity).receiveResult(capture, Activity.RESULT_CANCELED, null)
        assertEquals("javascript:window.mobility.requestFileCanceled();", shadowOf(webView).lastLoadedUrl)
        page(webView, "http://local/requestFile?type=camera")
        // The second capture returns the URI of a 64-byte file written under cacheDir/receipts.
        val receipt = File(app.cacheDir, "receipts/receipt.jpeg").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(64) { it.toByte() }) }
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(receipt)))
        // The completion is not loaded within receiveResult, so the test polls for it; its JSON
        // must carry the JPEG MIME type.
        waitFor { shadowOf(webView).lastLoadedUrl.startsWith("javascript:window.mobility.requestFileCompleted(") }
        assertTrue(shadowOf(webView).lastLoadedUrl.contains("\"mimeType\":\"image/jpeg\""))

        page(webView, "http://local/forceBackToNative")
        idle()
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.content_frame) is NeoBookingActivationFragment)
    }

    @Test
    fun accountActivationSucceedsAndTheInstructionsOpenTheCompanysPdf() {
        val activity = activate(NeoSection.ACCOUNT)
        waitFor { hasDialog() }
        val success = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        assertEquals(app.getString(R.string.kds_activation_success), success.findViewById<TextView>(android.R.id.message).text.toString())
        success.dismiss()
        // The page says how to activate; its "view the instructions" link opens them.
        val detail = activity.findViewById<TextView>(R.id.kds_activation_detail)
        assertEquals("Activate your account with a QR code or view the instructions.", detail.text.toString())
        (detail.text as Spanned).let { text -> text.getSpans(0, text.length, ClickableSpan::class.java).single().onClick(detail) }
        idle()
        // Starts the download to cacheDir/pdf/temp.pdf, which is then handed to a viewer through
        // ACTION_VIEW.
        activity.findViewById<TextView>(R.id.action_text).performClick()
        val pdf = File(app.cacheDir, "pdf/temp.pdf")
        waitFor { pdf.exists() && pdf.length() > 0 }
        waitFor { shadowOf(activity).peekNextStartedActivity()?.action == Intent.ACTION_VIEW }
        // The download shows its waiting dialog, not a second set of instructions.
        assertEquals(1, activity.supportFragmentManager.fragments.count { it is NeoInstructionsFragment })
        assertTrue(pdf.readText().startsWith("%PDF"))
    }

    @Test
    fun scanningAsksForTheCameraFirst() {
        // Without activation, tapping the scanner label must add PermissionDialogFragment, looked
        // up by its class name as tag.
        val activity = Robolectric.buildActivity(NeoActivity::class.java, NeoActivity.createIntent(app, NeoSection.BOOKING)).setup().get()
        activity.findViewById<TextView>(R.id.scanner_label).performClick()
        idle()
        assertTrue(activity.supportFragmentManager.findFragmentByTag(PermissionDialogFragment::class.java.name) is PermissionDialogFragment)
    }

    private fun hasDialog() = org.robolectric.shadows.ShadowDialog.getLatestDialog()?.isShowing == true

    private fun activate(section: NeoSection): NeoActivity {
        val activity = Robolectric.buildActivity(NeoActivity::class.java, NeoActivity.createIntent(app, section)).setup().get()
        activity.findViewById<EditText>(R.id.client_id_et).setText(company)
        activity.findViewById<EditText>(R.id.code_et).setText("ACT-1001")
        activity.findViewById<Button>(R.id.kds_activate_submit_btn).performClick()
        return activity
    }

    // what the site's window.mobility calls load
    private fun page(webView: WebView, url: String) {
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, SignedInForTests.pageCall(url))
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Checks the condition first, then sleeps 20 ms and idles the main looper per round; after 15
     * seconds, check throws IllegalStateException with "timed out".
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
            idle()
        }
    }
}
