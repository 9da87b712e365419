/*
 * Opens MozioWebViewActivity for a PNR through its companion's createIntent and checks what its
 * booking-page request to the test server leads to. When signed in first, the activity puts a
 * WebViewFragment in content_frame, and that fragment's URL argument is the server's mozio page.
 * Without a sign-in, it shows an error dialog and no fragment. The local waitFor idles the main
 * looper and sleeps up to 100 times, about three seconds, and returns silently if time runs out,
 * leaving the asserts after it to report the failure.
 */
package com.ixrerex.android.gbt.mozio

import android.os.Looper
import androidx.appcompat.app.AlertDialog
import com.ixrerex.android.gbt.AndroidKeyStoreForTests
import com.ixrerex.android.gbt.StandInServerForTests
import com.ixrerex.android.gbt.prod.R
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import android.widget.TextView
import unnamed.DataManager
import unnamed.Success
import unnamed.UserPreferences
import unnamed.WebViewFragment

/** J48: booking a ride for a trip's PNR asks the server for the booking page and shows it. */
@RunWith(RobolectricTestRunner::class)
class MozioWebViewActivityTest {

    @Before
    fun server() {
        AndroidKeyStoreForTests.install()
        // Done in @Before so that both tests use the same server; only the first test signs in.
        StandInServerForTests.pointAppAtIt(GlobalContext.get().get<UserPreferences>())
    }

    @After
    fun stop() = stopKoin()

    private fun open(): MozioWebViewActivity {
        val intent = MozioWebViewActivity.Companion().createIntent(RuntimeEnvironment.getApplication(), "ABC123")
        return Robolectric.buildActivity(MozioWebViewActivity::class.java, intent).setup().get()
    }

    private fun waitFor(done: () -> Boolean) {
        repeat(100) { shadowOf(Looper.getMainLooper()).idle(); if (done()) return; Thread.sleep(30) }
    }

    @Test
    fun showsTheBookingPageTheServerGave() {
        val dataManager: DataManager = GlobalContext.get().get()
        // runBlocking waits for the suspend sign-in, and the test stops here unless the result is
        // Success.
        assertTrue(runBlocking { dataManager.login("traveler", "Traveler#2024") } is Success)
        val activity = open()
        waitFor { activity.supportFragmentManager.findFragmentById(R.id.content_frame) != null }
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.content_frame) as WebViewFragment
        // Only the start of the address is fixed; the booking value after it comes from the
        // server.
        assertTrue(fragment.requireArguments().getString("URL")!!.startsWith(StandInServerForTests.url + "/public/mozio.html?booking="))
    }

    @Test
    fun aRefusedRequestShowsTheErrorAndNoPage() {
        val activity = open()
        // Without a sign-in the request is refused and the activity answers with a dialog instead
        // of a page.
        waitFor { ShadowDialog.getLatestDialog() != null }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(activity.getString(R.string.mozio_generic_error_description), dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        assertEquals(null, activity.supportFragmentManager.findFragmentById(R.id.content_frame))
    }
}
