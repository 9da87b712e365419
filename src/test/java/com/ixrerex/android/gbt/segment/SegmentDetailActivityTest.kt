/*
 * Robolectric tests for SegmentDetailActivity, opened with createIntent from a trip id and a
 * segment id. setUp signs a traveler in to StandInServerForTests through the Koin DataManager,
 * adds two bookings and loads their trips, so the segment ids used below exist in the data layer.
 * open() builds the activity, then pumps the main looper with short sleeps until the title, which
 * is posted back from another thread, is filled. shown() and buttons() walk the view tree to
 * collect only what a user can see. The tests cover the title per segment, the flight, hotel and
 * car rows, the map and counselor actions, rotation, and an unknown segment.
 */
package com.ixrerex.android.gbt.segment

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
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
import unnamed.DataManager
import unnamed.ModifyBookingBottomSheet
import unnamed.Success
import unnamed.TripRequest
import unnamed.UserPreferences

/** J44: a trip's segment opened from the trip, as the trip screens open it (createIntent). */
@RunWith(RobolectricTestRunner::class)
class SegmentDetailActivityTest {

    @Before
    fun signInWithATrip() {
        // The key store is installed before any call below reaches UserPreferences or DataManager.
        AndroidKeyStoreForTests.install()
        // The preferences must point at the server before login, so that every request below goes
        // there.
        StandInServerForTests.pointAppAtIt(GlobalContext.get().get<UserPreferences>())
        val dataManager: DataManager = GlobalContext.get().get()
        runBlocking {
            // runBlocking lets each suspend call finish before any test starts, and any result
            // other than Success fails setup.
            assertTrue(dataManager.login("traveler", "Traveler#2024") is Success)
            // Both bookings are added under the same last name, so ids of the form SEG-ABC123-n
            // and SEG-LMN456-n resolve.
            for (booking in listOf("ABC123", "LMN456")) assertTrue(dataManager.sendProfileUpdate(TripRequest().apply { pnr = booking; lastName = "Lee" }) is Success)
            // The error callback throws, so a failed load fails setup instead of leaving the trips
            // empty.
            dataManager.populateData({ throw AssertionError(it.toString()) }, reloadTrips = true, reloadSingleTrips = true)
        }
    }

    @After
    fun stop() = stopKoin()

    /** The segment's screen once its title is posted back (worked out off the main thread) and [shows] holds. */
    private fun open(segmentId: String, shows: (SegmentDetailActivity) -> Boolean = { true }): SegmentDetailActivity {
        // For example, "SEG-ABC123-1" loses its prefix to give "ABC123-1" and is cut at the first
        // dash to "ABC123", giving "TRIP-ABC123". "SEG-NONE" has no dash after the prefix, so the
        // result is "TRIP-NONE".
        val tripId = "TRIP-" + segmentId.removePrefix("SEG-").substringBefore("-")
        val intent = SegmentDetailActivity.Companion().createIntent(RuntimeEnvironment.getApplication(), tripId, segmentId)
        val activity = Robolectric.buildActivity(SegmentDetailActivity::class.java, intent).setup().get()
        // Fifty rounds of idle plus 20 ms add up to about a second, because idle() alone does not
        // wait for work done off the main thread.
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idle()
            if (activity.title().isNotEmpty() && shows(activity)) return activity
            Thread.sleep(20)
        }
        // On timeout the activity is still returned, and the caller's assertions judge its current
        // state; anUnknownSegmentLeavesTheTitleEmpty relies on this after the full wait.
        return activity
    }

    private fun SegmentDetailActivity.title() = findViewById<TextView>(R.id.toolbar_title).text.toString()

    private fun titleOf(segmentId: String): String = open(segmentId).title()

    /** The texts a user sees in [view]: hidden rows left out. */
    private fun shown(view: View): List<String> = when {
        // A hidden parent hides its whole subtree, so its children are never visited.
        view.visibility != View.VISIBLE -> emptyList()
        // Children are read in index order, so a value follows its label; the booking reference
        // check relies on this.
        view is ViewGroup -> (0 until view.childCount).flatMap { shown(view.getChildAt(it)) }
        // Blank texts are dropped, so empty placeholders don't shift the positions of later items.
        view is TextView -> listOfNotNull(view.text.toString().takeIf { it.isNotBlank() })
        else -> emptyList()
    }

    /** The labels of the buttons a user sees in [view]. */
    private fun buttons(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { buttons(view.getChildAt(it)) }
        // Blank labels are kept as empty strings, so the test can look for them.
        view is android.widget.Button -> listOf(view.text.toString())
        else -> emptyList()
    }

    /**
     * A filled title alone is not enough for the row checks, so this also waits until s_title has
     * text.
     */
    private fun openWithItsRows(segmentId: String) = open(segmentId) { it.findViewById<TextView>(R.id.s_title).text.isNotEmpty() }

    @Test
    fun aTurnedScreenKeepsItsOneSegment() {
        val intent = SegmentDetailActivity.Companion().createIntent(RuntimeEnvironment.getApplication(), "TRIP-ABC123", "SEG-ABC123-1")
        // recreate() destroys and rebuilds the activity as a rotation does. A fragment added again
        // on recreate would show up as a second entry in content_frame.
        val activity = Robolectric.buildActivity(SegmentDetailActivity::class.java, intent).setup().recreate().get()
        assertEquals(1, activity.supportFragmentManager.fragments.count { it.id == R.id.content_frame })
    }

    @Test
    fun showsEachSegmentsCityInTheTitle() {
        assertTrue(titleOf("SEG-ABC123-1").startsWith("New York"))
        assertTrue(titleOf("SEG-ABC123-2").startsWith("Paris"))
    }

    @Test
    fun showsTheSegmentsRowsAndItsMapButtonOpensTheMap() {
        val flight = openWithItsRows("SEG-ABC123-1")
        val rows = shown(flight.findViewById(R.id.segment_detail))
        // rows.toString() is the failure message, so a failure shows everything that was seen.
        assertTrue(rows.toString(), rows.containsAll(listOf("New York (JFK) → Paris (CDG)", "Scheduled", "Departure", "4:00", "AM", "Arrival", "6:00", "PM", "Booking reference", "Call a travel counselor")))
        assertEquals("ABC123", rows[rows.indexOf("Booking reference") + 1])
        // Only the first five visible texts of segment_location are compared.
        assertEquals(listOf("Flight", "Departure airport", "John F. Kennedy International Airport", "Arrival airport", "Paris Charles de Gaulle Airport"),
            shown(flight.findViewById(R.id.segment_location)).take(5))
        // A tap on the map opens the segment's map (J46).
        flight.findViewById<ViewGroup>(R.id.mapCardView).getChildAt(1).performClick()
        // The idle lets the click's startActivity run, and nextStartedActivity then takes that
        // intent off the queue.
        shadowOf(Looper.getMainLooper()).idle()
        val map = shadowOf(flight).nextStartedActivity
        assertEquals(listOf(MapDetailActivity::class.java.name, "AIR"), listOf(map.component?.className, map.getStringExtra("SEGMENT_TYPE")))

        // Every button shown has its label.
        assertEquals(emptyList<String>(), buttons(flight.findViewById(android.R.id.content)).filter { it.isBlank() })

        val hotelScreen = openWithItsRows("SEG-ABC123-2")
        val hotel = shown(hotelScreen.findViewById(R.id.segment_detail))
        assertTrue(hotel.toString(), hotel.containsAll(listOf("Hotel Rivoli", "4 nights", "Address", "1 Rue de Rivoli", "Check-in", "Fri, May 10", "Check-out", "Tue, May 14")))
        // J43 from the segment: its call button offers to message or call the trip's counselor.
        hotelScreen.findViewById<View>(R.id.primary_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // single() fails if the sheet is missing or was added twice.
        val sheet = hotelScreen.supportFragmentManager.fragments.filterIsInstance<ModifyBookingBottomSheet>().single().requireView()
        assertEquals(listOf("Message a travel counselor", "Call a travel counselor"), shown(sheet))
        val car = shown(openWithItsRows("SEG-LMN456-1").findViewById(R.id.segment_detail))
        assertTrue(car.toString(), car.containsAll(listOf("Drop-off", "Haneda Airport Terminal 3")))
    }

    @Test
    fun anUnknownSegmentLeavesTheTitleEmpty() {
        // "SEG-NONE" becomes "TRIP-NONE"; open() waits out all 50 rounds and returns with the
        // title still empty.
        assertEquals("", titleOf("SEG-NONE"))
    }
}
