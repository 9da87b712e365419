/*
 * Runs the add-a-trip-by-booking-reference journey end to end. It signs in, selects the trips tab
 * of TabBarActivity, opens the tab's add sheet and picks its add option. It then builds
 * AddMissingTripsActivity from the intent the tab started for a result. On that screen a
 * five-character reference is rejected with an inline error, and a six-character one finishes the
 * screen with RESULT_OK. That result is fed back to the tab, which must then list both trips. Tab
 * screens are recorded in opened so @After can tear them down before Koin is stopped.
 */
package com.ixrerex.android.gbt.trips

import com.ixrerex.android.gbt.SignedInForTests
import com.ixrerex.android.gbt.AndroidKeyStoreForTests
import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.FirebaseApp
import com.ixrerex.android.gbt.prod.R
import com.ixrerex.android.gbt.tabbar.TabBarActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import unnamed.AddTripsBottomSheet
import unnamed.UiResources

/** J35: a booking reference added by PNR (the traveler's name and e-mail filled in), from the trips tab's add sheet, becomes one of the traveler's trips, listed on the tab at once. */
@RunWith(RobolectricTestRunner::class)
class AddMissingTripsActivityTest {
    // Tab screens left open would take the app-wide one-shot events of the next test.
    private val opened = mutableListOf<ActivityController<*>>()

    /**
     * Each recorded controller is taken through pause, stop and destroy in lifecycle order, and
     * only then is Koin stopped.
     */
    @After
    fun stop() { opened.forEach { it.pause().stop().destroy() }; stopKoin() }

    /**
     * Polls the main looper for up to 20 seconds and returns on timeout without failing; the
     * assertions after each call report a state that never arrived.
     */
    private fun awaitMain(until: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!until() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun addsTheTripOfAValidPnrAndRejectsAShortOne() {
        AndroidKeyStoreForTests.install()
        // Cleared so an event left by an earlier test in this JVM does not reach the new tab
        // screen.
        UiResources.segmentEvent.clear()
        runBlocking { SignedInForTests.signIn("LMN456").refreshData({}, true) }
        val app = RuntimeEnvironment.getApplication()
        // FirebaseApp.initializeApp throws if the default app already exists in this JVM, so it
        // runs only when no app is registered.
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        val tabs = Robolectric.buildActivity(TabBarActivity::class.java).also { opened += it }.setup().get()
        tabs.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.action_trips
        shadowOf(Looper.getMainLooper()).idle()
        tabs.findViewById<View>(R.id.addTripsButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // single() fails the test if the add tap showed no AddTripsBottomSheet or more than one.
        tabs.supportFragmentManager.fragments.filterIsInstance<AddTripsBottomSheet>().single()
            .requireView().findViewById<View>(R.id.layout_add_trip_option).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The add option starts AddMissingTripsActivity for a result. Its intent is used to build
        // that activity, so the screen gets the tab's extras.
        val request = shadowOf(tabs).nextStartedActivityForResult

        val activity = Robolectric.buildActivity(AddMissingTripsActivity::class.java, request.intent).setup().get()
        val pnr = activity.findViewById<EditText>(R.id.pnr_et)
        // Each field says what it takes; the traveler's last name and e-mail are filled in from the profile.
        assertEquals(listOf("Last name", "E-mail address", "Booking reference"), listOf(R.id.name_et, R.id.email_et, R.id.pnr_et).map { activity.findViewById<EditText>(it).hint?.toString() })
        assertEquals("Lee", activity.findViewById<EditText>(R.id.name_et).text.toString())
        assertEquals("ann.lee@example.com", activity.findViewById<EditText>(R.id.email_et).text.toString())

        // "ABC12" must be rejected: the PNR field's error becomes the invalid_pnr_regex text and
        // the screen stays open.
        pnr.setText("ABC12")
        activity.findViewById<Button>(R.id.submit_btn).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(activity.getString(R.string.invalid_pnr_regex), pnr.error?.toString())

        pnr.setText("ABC123")
        activity.findViewById<Button>(R.id.submit_btn).performClick()
        // The accepted "ABC123" submit finishes the activity once its work completes; the wait
        // polls for that.
        awaitMain { activity.isFinishing }

        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // Back on the trips tab, the added trip is listed with no pull to refresh.
        shadowOf(tabs).receiveResult(request.intent, shadowOf(activity).resultCode, shadowOf(activity).resultIntent)
        val list = tabs.findViewById<RecyclerView>(R.id.tripsList)
        val titles = { (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.card_title)?.text?.toString() } }
        // Waits until two cards are laid out. Titles are sorted, so the check does not depend on
        // the order the list shows them in.
        awaitMain { titles().size == 2 }
        assertEquals(listOf("Paris", "Tokyo"), titles().sorted())
    }
}
