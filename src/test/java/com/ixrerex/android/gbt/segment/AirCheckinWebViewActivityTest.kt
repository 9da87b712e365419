/*
 * Tests the airline check-in web view activity. It is started either from an intent the helper
 * fills with the extras the segment screen uses, or from the intent the segment screen itself
 * starts. A CheckInInfo built with Gson supplies the airline code and check-in URL. The tests
 * check the URL loaded for two airline codes, the booking reference handed over from a signed-in
 * trip's flight segment, and the information text shown when no CheckInInfo is passed.
 */
package com.ixrerex.android.gbt.segment

import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.google.gson.Gson
import com.ixrerex.android.gbt.AndroidKeyStoreForTests
import com.ixrerex.android.gbt.SignedInForTests
import com.ixrerex.android.gbt.prod.R
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.CheckInInfo
import unnamed.SegmentDetailFragmentBinding
import unnamed.UserPreferences

/** J45: the airline check-in page, opened from a flight segment or the way the segment screen opens it. */
@RunWith(RobolectricTestRunner::class)
class AirCheckinWebViewActivityTest {

    @Before
    fun app() {
        AndroidKeyStoreForTests.install()
        GlobalContext.get().get<UserPreferences>()
    }

    @After
    fun stop() = stopKoin()

    private fun open(detail: CheckInInfo?): AirCheckinWebViewActivity {
        // The extras SegmentDetailFragment.openAirCheckin puts.
        val intent = Intent(RuntimeEnvironment.getApplication(), AirCheckinWebViewActivity::class.java)
            .putExtra("pnr", "ABC123").putExtra("lastName", "SMITH").putExtra("firstName", "ANN")
            .putExtra("flightId", "812")
        // The extra is left out entirely when null, so the last test gets an intent with no
        // "detail" key.
        if (detail != null) intent.putExtra("detail", detail)
        return Robolectric.buildActivity(AirCheckinWebViewActivity::class.java, intent).setup().get()
    }

    private fun airline(code: String) = Gson().fromJson(
        """{"airlineCode":"$code","checkInUrl":"https://checkin.airline.example/$code/","pnrDomID":"pnr"}""",
        CheckInInfo::class.java
    )

    @Test
    fun loadsTheAirlinesPageWithTheBookingForD8AndThePlainPageForOthers() {
        val d8 = open(airline("D8")).findViewById<WebView>(R.id.web_view_checkin)
        // For D8, the pnr and lastName extras are appended to the check-in URL as the pnr and
        // pnrName query parameters. For BA, the URL is loaded exactly as given.
        assertEquals("https://checkin.airline.example/D8/?pnr=ABC123&pnrName=SMITH", shadowOf(d8).lastLoadedUrl)
        val ba = open(airline("BA")).findViewById<WebView>(R.id.web_view_checkin)
        assertEquals("https://checkin.airline.example/BA/", shadowOf(ba).lastLoadedUrl)
    }

    @Test
    fun aFlightSegmentsCheckInOpensItsAirlinesPage() {
        val dataManager = SignedInForTests.signIn("ABC123")
        // The error callback throws, so any failure while loading the trips fails the test instead
        // of being ignored.
        runBlocking { dataManager.populateData({ throw AssertionError(it.toString()) }, reloadTrips = true, reloadSingleTrips = true) }
        // The Air France flight's segment, and its check-in action.
        val segment = Robolectric.buildActivity(SegmentDetailActivity::class.java,
            SegmentDetailActivity.Companion().createIntent(RuntimeEnvironment.getApplication(), "TRIP-ABC123", "SEG-ABC123-1")).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The fragment's binding is found from its view, and its view model receives the action as
        // a tap would send it. Running the looper afterwards makes the started intent available to
        // read.
        DataBindingUtil.findBinding<SegmentDetailFragmentBinding>(segment.supportFragmentManager.findFragmentById(R.id.content_frame)!!.requireView())!!
            .viewModel!!.onActionSelected(1)
        shadowOf(Looper.getMainLooper()).idle()
        val started = shadowOf(segment).nextStartedActivity
        // The airline's booking reference goes with it.
        assertEquals("AFQ7ZK", started.getStringExtra("pnr"))
        val checkin = Robolectric.buildActivity(AirCheckinWebViewActivity::class.java, started).setup().get()
        // The AF airline gets its check-in URL with no query string, as BA does above.
        assertEquals("https://checkin.airline.example/AF/", shadowOf(checkin.findViewById<WebView>(R.id.web_view_checkin)).lastLoadedUrl)
    }

    @Test
    fun withoutTheAirlineItShowsTheInformationTextInsteadOfAPage() {
        val activity = open(null)
        assertEquals(View.VISIBLE, activity.findViewById<TextView>(R.id.info_tv).visibility)
        // The web view is made INVISIBLE, not GONE, and loads no URL at all.
        assertEquals(View.INVISIBLE, activity.findViewById<WebView>(R.id.web_view_checkin).visibility)
        assertEquals(null, shadowOf(activity.findViewById<WebView>(R.id.web_view_checkin)).lastLoadedUrl)
    }
}
