package com.ixrerex.android.gbt.hiddentrips

import android.os.Looper
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.ixrerex.android.gbt.AndroidKeyStoreForTests
import com.ixrerex.android.gbt.prod.R
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.DataManager
import unnamed.HiddenTrip
import unnamed.UiResources

/** J39: the hidden trips list; the picked trips are shown again (leave the hidden list) and the screen closes. */
@RunWith(RobolectricTestRunner::class)
class HiddenTripsActivityTest {
    @After
    fun stop() = stopKoin()

    private fun idleUntil(until: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!until() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun unhidesThePickedTripOnly() {
        AndroidKeyStoreForTests.install()
        val dataManager = GlobalContext.get().get<DataManager>()
        runBlocking {
            listOf("TRIP-1" to "Rome", "TRIP-2" to "Oslo").forEach { (id, title) ->
                dataManager.getTripTimestamp(HiddenTrip().apply { this.id = id; name = title })
            }
        }
        val activity = Robolectric.buildActivity(HiddenTripsActivity::class.java,
            HiddenTripsActivity.Companion.newIntent(RuntimeEnvironment.getApplication())).setup().get()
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
        assertEquals(1, UiResources.pageEvents.value)
        assertEquals(listOf("TRIP-1"), runBlocking { dataManager.fetchTrips() }.map { it.id })
    }
}
