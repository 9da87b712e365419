/*
 * Hosts the updates pager in a bare activity after signing in and loading data, then checks the
 * listed updates and the empty state. openTab signs in with the given bookings, waits for a forced
 * refresh and only then commits the fragment, so the tab reads data that is already stored.
 * idleFor polls the main looper until a check yields a value, so each assertion waits for
 * asynchronous loading. summaries reads the summary text of the rows that are currently laid out.
 */
package com.ixrerex.android.gbt.updates

import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.ixrerex.android.gbt.AndroidKeyStoreForTests
import com.ixrerex.android.gbt.SignedInForTests.signIn
import com.ixrerex.android.gbt.prod.R
import com.ixrerex.android.gbt.trip.TripDetailActivity
import com.ixrerex.android.gbt.webview.WebViewActivity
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
    fun setUp() = AndroidKeyStoreForTests.install()

    /** Signed in with the given bookings, the data loaded as the loading screen loads it, and the tab shown. */
    private fun openTab(vararg pnrs: String): FragmentActivity {
        val dataManager = signIn(*pnrs)
        // runBlocking holds the test until the refresh is done, before the fragment is added.
        runBlocking { dataManager.refreshData({}, force = true) }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, UpdatesPagerFragment()).commitNow()
        return activity
    }

    @After
    fun stop() = stopKoin()

    /**
     * Gives up after 500 rounds with a 20 ms sleep in each, about 10 seconds plus idling time, by
     * throwing AssertionError.
     */
    private fun <T : Any> idleFor(value: () -> T?): T {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            // repeat is inline, so this return leaves idleFor itself and ends the loop as soon as
            // a value appears.
            value()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    /**
     * Only laid-out children are read, and mapNotNull skips rows that have no updateSummary view.
     */
    private fun RecyclerView.summaries() = (0 until childCount).mapNotNull { getChildAt(it).findViewById<TextView>(R.id.updateSummary)?.text?.toString() }

    @Test
    fun listsTheTravelersUpdatesAndOpensTheTripOfOne() {
        val activity = openTab("ABC123", "LMN456")
        assertEquals(listOf("Updates", "Messages"), activity.findViewById<TabLayout>(R.id.tabs).let { tabs -> (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() } })

        val expected = setOf("Trip Paris was added.", "Trip Tokyo was added.", "Flight AF7 now leaves from gate K32.")
        // The comparison is between sets, so the order of the rows does not matter; the wait ends
        // once exactly these three summaries are shown.
        val list = idleFor { activity.findViewById<RecyclerView>(R.id.updatesList)?.takeIf { it.summaries().toSet() == expected } }
        // All three came today: one date header, first, names the day.
        assertEquals("Today", list.getChildAt(0).findViewById<TextView>(R.id.list_header_tv).text.toString())
        // Only the delayed flight's row shows a status; the rows of events with none show no status text.
        assertEquals(listOf("Delayed"), (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.updateStatus) }
            .filter { it.visibility == View.VISIBLE }.map { it.text.toString() })

        // single fails if no row, or more than one row, has this summary.
        val row = (0 until list.childCount).map { list.getChildAt(it) }
            .single { it.findViewById<TextView>(R.id.updateSummary)?.text.toString() == "Flight AF7 now leaves from gate K32." }
        row.performClick()
        val opened = idleFor { shadowOf(activity).nextStartedActivity }
        assertEquals(TripDetailActivity::class.java.name, opened.component!!.className)
        assertEquals("TRIP-ABC123", opened.getStringExtra("TRIP_ID"))

        // The list ends with the FAQ button, which opens the FAQ page.
        val faq = (list.getChildAt(list.childCount - 1) as ViewGroup).getChildAt(0) as Button
        // The casts above assume the last laid-out child is a group whose first child is the
        // button, and they fail if that shape changes.
        assertEquals("FAQ", faq.text.toString())
        faq.performClick()
        assertEquals(WebViewActivity::class.java.name, idleFor { shadowOf(activity).nextStartedActivity }.component!!.className)
    }

    @Test
    fun withoutUpdatesItsButtonOpensTheAppSettings() {
        val activity = openTab()
        // The wait is on the button's parent being shown, not merely on the button existing.
        val button = idleFor { activity.findViewById<Button>(R.id.notifications_enable_button)?.takeIf { (it.parent as View).isShown } }
        assertEquals("Turn on notifications to get updates about your trips.", activity.findViewById<TextView>(R.id.noUpdatesBottomText).text.toString())
        button.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The settings start is looked for on the application's shadow, because that is where this
        // start is recorded.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity.application).nextStartedActivity.action)
        assertEquals(View.GONE, button.visibility)
    }
}
