package com.ixrerex.android.gbt.segment

import android.os.Looper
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
import unnamed.Success
import unnamed.TripRequest
import unnamed.UserPreferences

/** J44: a trip's segment opened from the trip, as the trip screens open it (createIntent). */
@RunWith(RobolectricTestRunner::class)
class SegmentDetailActivityTest {

    @Before
    fun signInWithATrip() {
        AndroidKeyStoreForTests.install()
        StandInServerForTests.pointAppAtIt(GlobalContext.get().get<UserPreferences>())
        val dataManager: DataManager = GlobalContext.get().get()
        runBlocking {
            assertTrue(dataManager.login("traveler", "Traveler#2024") is Success)
            assertTrue(dataManager.sendProfileUpdate(TripRequest().apply { pnr = "ABC123"; lastName = "Lee" }) is Success)
            dataManager.populateData({ throw AssertionError(it.toString()) }, reloadTrips = true, reloadSingleTrips = true)
        }
    }

    @After
    fun stop() = stopKoin()

    private fun titleOf(segmentId: String): String {
        val intent = SegmentDetailActivity.Companion().createIntent(RuntimeEnvironment.getApplication(), "TRIP-ABC123", segmentId)
        val activity = Robolectric.buildActivity(SegmentDetailActivity::class.java, intent).setup().get()
        // The segment's title is worked out off the main thread and posted back.
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idle()
            val title = activity.findViewById<TextView>(R.id.toolbar_title).text.toString()
            if (title.isNotEmpty()) return title
            Thread.sleep(20)
        }
        return activity.findViewById<TextView>(R.id.toolbar_title).text.toString()
    }

    @Test
    fun showsEachSegmentsCityInTheTitle() {
        assertTrue(titleOf("SEG-ABC123-1").startsWith("New York"))
        assertTrue(titleOf("SEG-ABC123-2").startsWith("Paris"))
    }

    @Test
    fun anUnknownSegmentLeavesTheTitleEmpty() {
        assertEquals("", titleOf("SEG-NONE"))
    }
}
