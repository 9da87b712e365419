/*
 * Tests the booking options that BookingViewModel, taken from Koin, builds for the home tab, first
 * from the view model alone and then as the list TabBarActivity shows. The options helper
 * refreshes the view model and reads its option ids and summary label together. Sign-in goes
 * through SignedInForTests, which needs the key store installed first, and Koin is stopped after
 * each test so the next one starts a new graph.
 */
package com.ixrerex.android.gbt.booking

import com.ixrerex.android.gbt.SignedInForTests.texts
import com.ixrerex.android.gbt.AndroidKeyStoreForTests
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.FirebaseApp
import com.ixrerex.android.gbt.SignedInForTests
import com.ixrerex.android.gbt.SignedInForTests.waitFor
import com.ixrerex.android.gbt.prod.R
import com.ixrerex.android.gbt.tabbar.TabBarActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.RobolectricTestRunner
import kotlinx.coroutines.runBlocking
import unnamed.BookingViewModel
import unnamed.DataManager
import unnamed.Success

/** J21's rules: the home tab's booking options follow the traveler's features, with a fallback when there are none. */
@RunWith(RobolectricTestRunner::class)
class BookingOptionsTest {

    @Before
    fun keyStore() {
        AndroidKeyStoreForTests.install()
    }

    @After
    fun stop() = stopKoin()

    /**
     * The refresh runs before the read, so the ids and label reflect the profile as it is now;
     * pairing them lets one assertEquals check both.
     */
    private fun options(): Pair<List<Int>, String> {
        val viewModel = GlobalContext.get().get<BookingViewModel>()
        viewModel.refreshBookingOptions()
        return viewModel.bookingOptions.map { it.id } to viewModel.summaryLabel
    }

    @Test
    fun aTravelerWithAnAgentNumberGetsTheChatOption() {
        // No booking numbers are passed, so the traveler is signed in with no bookings added.
        val dataManager = SignedInForTests.signIn()
        // The profile as the loading screen stores it after sign-in.
        runBlocking { dataManager.populateUserProfile((dataManager.getUserProfile() as Success).value, null) }
        val (ids, summary) = options()
        // The id list is the failure message, so a failing run shows which options came back.
        assertTrue(ids.toString(), 3 in ids)
        assertTrue(summary, summary.contains("Chat"))
    }

    @Test
    fun withNoFeatureTheTabOffersTheTripsAndTheEmptyState() {
        // Before any sign-in the expected result is ids 6 and 7 with the summary "Jail".
        assertEquals(listOf(6, 7) to "Jail", options())

        // The home tab of a signed-in traveler with none (no counsellor's number): the trips, then why there is nothing to book.
        runBlocking { SignedInForTests.signIn().refreshData({}, force = true) }
        // This is cleared after refreshData, so it changes the profile the refresh just loaded,
        // which the tab then reads.
        GlobalContext.get().get<DataManager>().getProfile()!!.bookingId = null
        val app = RuntimeEnvironment.getApplication()
        // Firebase is set up only when no app exists yet, because initializing the default
        // FirebaseApp a second time throws.
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        val tabs = Robolectric.buildActivity(TabBarActivity::class.java).setup()
        val list = tabs.get().findViewById<RecyclerView>(R.id.booking_options_list)
        // The list is filled asynchronously, so waitFor polls until it shows exactly three texts;
        // it fails after about 20 s.
        assertEquals(listOf("View trips", "No booking in the app yet", "Your company has not set up booking in the app. Contact your travel counselor to book a trip."),
            waitFor { texts(list).takeIf { it.size == 3 } })
        tabs.pause().stop().destroy()
    }
}
