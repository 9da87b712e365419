package com.ixrerex.android.gbt.trips

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.ixrerex.android.gbt.AndroidKeyStoreForTests
import com.ixrerex.android.gbt.SignedInForTests.signIn
import com.ixrerex.android.gbt.SignedInForTests.testWorkManager
import com.ixrerex.android.gbt.SignedInForTests.waitFor
import com.ixrerex.android.gbt.hiddentrips.HiddenTripsActivity
import com.ixrerex.android.gbt.prod.R
import com.ixrerex.android.gbt.segment.SegmentDetailActivity
import com.ixrerex.android.gbt.trip.TripDetailActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import unnamed.TripRefreshRequest
import unnamed.UiResources

/**
 * J32: the trips tab lists the traveler's trips, a tap opens one; its timeline shows their segments' cards, a tap opens one.
 * J33: the banner tells how a server-side refresh of the trips ended.
 */
@RunWith(RobolectricTestRunner::class)
class TripsPagerFragmentTest {
    // Tab screens left open would take the app-wide one-shot events of the next test.
    private val opened = mutableListOf<ActivityController<*>>()

    @After
    fun stop() { opened.forEach { it.pause().stop().destroy() }; stopKoin() }

    /** The trips tab as its nav graph opens it: TripsPagerFragment alone in an activity. */
    private fun openTripsTab(): TripsPagerFragment {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).also { opened += it }
        controller.get().setTheme(R.style.AppTheme)
        val fragment = TripsPagerFragment()
        controller.setup().get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    /** The texts a user sees in [view]: hidden rows left out. */
    private fun texts(view: View): List<String> =
        if (view.visibility != View.VISIBLE) emptyList()
        else if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else listOfNotNull((view as? TextView)?.text?.toString()?.takeIf { it.isNotBlank() })

    private fun rowTexts(pager: View, listId: Int, rows: Int): List<String> = waitFor {
        shadowOf(Looper.getMainLooper()).idle()
        pager.findViewById<RecyclerView>(listId)?.takeIf { it.childCount >= rows }?.let { texts(it) }
    }

    @Test
    fun listsTheTripsAndTheTimelineShowsTheirSegments() {
        AndroidKeyStoreForTests.install()
        // The app-wide segment event keeps the last segment opened by an earlier test in this JVM, and LiveData
        // replays it to the new timeline (SingleEventLiveData's one-shot observe is an overload no caller reaches).
        UiResources.segmentEvent.clear()
        signIn("ABC123", "LMN456")
        val tab = openTripsTab()
        val pager = tab.requireView()
        val started = { shadowOf(tab.requireActivity()).nextStartedActivity }

        val trips = rowTexts(pager, R.id.tripsList, 3)
        assertEquals(listOf("Paris", "May 10, 2030 - May 14, 2030", "Tokyo", "September 1, 2030 - September 8, 2030", "View your hidden trips"), trips)
        // Loaded, the tab shows no download line.
        assertEquals(emptyList<String>(), texts(pager).filter { it.startsWith("Downloading") })
        // A tap on a trip opens it; J39: the list's last row opens the hidden trips.
        pager.findViewById<RecyclerView>(R.id.tripsList).getChildAt(1).performClick()
        assertEquals(listOf(TripDetailActivity::class.java.name, "TRIP-LMN456"), started().let { listOf(it.component?.className, it.getStringExtra("TRIP_ID")) })
        pager.findViewById<RecyclerView>(R.id.tripsList).getChildAt(2).findViewById<View>(R.id.view_hidden_trips_btn).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(HiddenTripsActivity::class.java.name, started().component?.className)

        pager.findViewById<TabLayout>(R.id.tabs).getTabAt(1)!!.select()
        val list = waitFor { shadowOf(Looper.getMainLooper()).idle(); pager.findViewById<RecyclerView>(R.id.segmentList)?.takeIf { (it.adapter?.itemCount ?: 0) > 2 } }
        val timeline = (0 until list.adapter!!.itemCount).map { row ->
            list.scrollToPosition(row)
            shadowOf(Looper.getMainLooper()).idle()
            texts(list.findViewHolderForAdapterPosition(row)!!.itemView)
        }
        // Upcoming section: a date header before each day's segments (Paris: flight and hotel; Tokyo: car); no past trips.
        assertEquals(listOf("Upcoming"), timeline.first())
        assertEquals(listOf(listOf("Friday, May 10, 2030"), listOf("Sunday, September 1, 2030")), timeline.filter { it.size == 1 && it[0].endsWith("2030") })
        // Each segment's card: the flight's route, status and times at each end, the hotel's place.
        assertEquals(listOf("New York (JFK) → Paris (CDG)", "Air France AF 7", "Scheduled", "Departure", "4:00", "AM", "Arrival", "6:00", "PM"), timeline[2])
        assertEquals(listOf("Hotel Rivoli", "4 nights", "Address", "1 Rue de Rivoli"), timeline[3])
        assertEquals(listOf("No past trips"), timeline.last())
        // A tap on a segment opens it in its trip.
        list.scrollToPosition(2)
        shadowOf(Looper.getMainLooper()).idle()
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(SegmentDetailActivity::class.java.name, "TRIP-ABC123"), started().let { listOf(it.component?.className, it.getStringExtra("TRIP_ID")) })
    }

    @Test
    fun withNoTripsTheTabSaysHowToAddOne() {
        AndroidKeyStoreForTests.install()
        signIn()
        val pager = openTripsTab().requireView()
        assertEquals(listOf("You have no trips", "Add a trip with its booking reference, or import your trips by e-mail.", "Add a trip", "View your hidden trips"),
            waitFor { texts(pager).takeIf { "Trips" !in it } })
    }

    @Test
    fun aRefreshEndsWithItsBanner() {
        AndroidKeyStoreForTests.install()
        val workManager = testWorkManager(RuntimeEnvironment.getApplication())
        val dataManager = signIn("ABC123")
        val tab = openTripsTab()
        val banner = tab.requireView().findViewById<View>(R.id.banner)
        val refresh = { tab.viewModel.requestRefresh(TripRefreshRequest("manual", null, null)) }
        fun shown() = waitFor {
            shadowOf(Looper.getMainLooper()).idle()
            banner.takeIf { it.visibility == View.VISIBLE }?.let { texts(it) }
        }

        // Stopped while it runs, the refresh failed.
        refresh()
        waitFor { shadowOf(Looper.getMainLooper()).idle(); dataManager.getRefreshing().get().takeIf { it } }
        workManager.cancelUniqueWork("refresh_task_work").result.get()
        assertEquals(listOf("Your trips could not be refreshed.", "Pull down to try again."), shown())
        banner.visibility = View.GONE
        // Run to its end, it finds the traveler's other booking: the tab lists that trip too.
        refresh()
        assertEquals(listOf("Your trips are up to date."), shown())
        assertEquals(listOf("Paris", "Tokyo"), rowTexts(tab.requireView(), R.id.tripsList, 3).filter { it == "Paris" || it == "Tokyo" })
    }
}
