package com.ixrerex.android.gbt.updates

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.ixrerex.android.gbt.AndroidKeyStoreForTests
import com.ixrerex.android.gbt.SignedInForTests.signIn
import com.ixrerex.android.gbt.prod.R
import com.ixrerex.android.gbt.trip.TripDetailActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J51: the updates tab (hosted as its nav graph hosts it) lists the traveler's trip events; a tap opens the trip. */
@RunWith(RobolectricTestRunner::class)
class UpdatesPagerFragmentTest {
    @Before
    fun setUp() {
        AndroidKeyStoreForTests.install()
        val dataManager = signIn("ABC123", "LMN456")
        // As the loading screen does after sign-in: trips, messages and events.
        runBlocking { dataManager.refreshData({}, force = true) }
    }

    @After
    fun stop() = stopKoin()

    private fun <T : Any> idleFor(value: () -> T?): T {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    private fun RecyclerView.summaries() = (0 until childCount).mapNotNull { getChildAt(it).findViewById<TextView>(R.id.updateSummary)?.text?.toString() }

    @Test
    fun listsTheTravelersUpdatesAndOpensTheTripOfOne() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, UpdatesPagerFragment()).commitNow()
        assertEquals(listOf("Updates", "Messages"), activity.findViewById<TabLayout>(R.id.tabs).let { tabs -> (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() } })

        val expected = setOf("Trip Paris was added.", "Trip Tokyo was added.", "Flight AF7 now leaves from gate K32.")
        val list = idleFor { activity.findViewById<RecyclerView>(R.id.updatesList)?.takeIf { it.summaries().toSet() == expected } }

        val row = (0 until list.childCount).map { list.getChildAt(it) }
            .single { it.findViewById<TextView>(R.id.updateSummary)?.text.toString() == "Flight AF7 now leaves from gate K32." }
        row.performClick()
        val opened = idleFor { shadowOf(activity).nextStartedActivity }
        assertEquals(TripDetailActivity::class.java.name, opened.component!!.className)
        assertEquals("TRIP-ABC123", opened.getStringExtra("TRIP_ID"))
    }
}
