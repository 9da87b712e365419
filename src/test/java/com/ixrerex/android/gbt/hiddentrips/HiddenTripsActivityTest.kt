package com.ixrerex.android.gbt.hiddentrips

import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.ixrerex.android.gbt.AndroidKeyStoreForTests
import com.ixrerex.android.gbt.SignedInForTests.signIn
import com.ixrerex.android.gbt.prod.R
import com.ixrerex.android.gbt.trips.TripsPagerFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.HiddenTrip
import unnamed.UiResources

/**
 * J39: with every trip hidden, the trips tab's row opens the hidden trips; the picked trips are shown again (leave
 * the hidden list), the screen closes and the tab lists them.
 */
@RunWith(RobolectricTestRunner::class)
class HiddenTripsActivityTest {
    @After
    fun stop() = stopKoin()

    private fun idleUntil(until: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!until() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun unhidesThePickedTripOnly() {
        AndroidKeyStoreForTests.install()
        UiResources.segmentEvent.clear()
        val dataManager = signIn("ABC123", "LMN456")
        runBlocking {
            dataManager.observeTrips { _, _ -> }
            listOf("TRIP-ABC123" to "Paris", "TRIP-LMN456" to "Tokyo").forEach { (id, title) ->
                dataManager.getTripTimestamp(HiddenTrip().apply { this.id = id; name = title })
            }
        }
        // The trips tab, as its nav graph opens it.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).apply { get().setTheme(R.style.AppTheme) }.setup().get()
        val tab = TripsPagerFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        val open = tab.requireView().findViewById<Button>(R.id.view_hidden_trips_btn)
        idleUntil { open.isShown }
        assertEquals("View your hidden trips", open.text.toString())
        open.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val activity = Robolectric.buildActivity(HiddenTripsActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.hidden_trips_list)
        val unhide = activity.findViewById<Button>(R.id.submit_btn)
        idleUntil { list.childCount == 2 }
        assertEquals(2, list.childCount)
        assertFalse(unhide.isEnabled)

        unhide.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(activity.isFinishing)

        list.getChildAt(1).performClick()
        idleUntil { unhide.isEnabled }
        assertTrue(unhide.isEnabled)
        unhide.performClick()
        idleUntil { activity.isFinishing }

        assertTrue(activity.isFinishing)
        assertEquals(listOf("TRIP-ABC123"), runBlocking { dataManager.fetchTrips() }.map { it.id })
        // The tab lists the trip shown again, with no pull to refresh.
        val trips = tab.requireView().findViewById<RecyclerView>(R.id.tripsList)
        val titles = { (0 until trips.childCount).mapNotNull { trips.getChildAt(it).findViewById<TextView>(R.id.card_title)?.text?.toString() } }
        idleUntil { titles().isNotEmpty() }
        assertEquals(listOf("Tokyo"), titles())
    }
}
