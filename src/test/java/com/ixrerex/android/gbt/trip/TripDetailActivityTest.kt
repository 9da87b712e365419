/*
 * Drives TripDetailActivity under Robolectric with a signed-in session whose data is loaded before
 * each test, then checks what the screen shows and which activities its taps start. Every screen
 * is opened from TripDetailActivity.createIntent. Loading finishes on the main looper, so
 * idleUntil pumps that looper with short sleeps until a condition holds or ten seconds pass.
 * tripAction opens the screen, waits for the action button, taps it and then taps one option in
 * the dialog fragment that appears; contactSheet goes one level further into the contact sheet.
 * Koin is stopped after each test, so the next sign-in starts a fresh container.
 */
package com.ixrerex.android.gbt.trip

import com.ixrerex.android.gbt.SignedInForTests.texts
import android.Manifest
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.ixrerex.android.gbt.AndroidKeyStoreForTests
import com.ixrerex.android.gbt.SignedInForTests
import com.ixrerex.android.gbt.chat.ChatActivity
import com.ixrerex.android.gbt.mozio.MozioWebViewActivity
import com.ixrerex.android.gbt.tabbar.TabBarActivity
import com.ixrerex.android.gbt.prod.R
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.PermissionDialogFragment

/**
 * J40: a trip opened from the intent the app builds (TripDetailActivity.createIntent), its segments
 * listed under its Travel Vitals card; J43: the trip's actions, "contact a travel counselor": message opens the chat, call dials
 * the trip's counselor number; J48: a ride for the trip's booking reference; J42: the calendar
 * asks to add the trip by its name.
 */
@RunWith(RobolectricTestRunner::class)
class TripDetailActivityTest {
    @Before
    fun signInWithATrip() {
        AndroidKeyStoreForTests.install()
        // The same reference "ABC123" comes back later as the ride's PNR extra.
        val dataManager = SignedInForTests.signIn("ABC123")
        // The error callback throws an AssertionError, so a failed load fails setup here instead
        // of leaving later assertions to meet an empty screen.
        runBlocking { dataManager.populateData({ throw AssertionError(it.toString()) }, reloadTrips = true, reloadSingleTrips = true) }
    }

    @After
    fun stop() = stopKoin()

    private fun open(tripId: String): TripDetailActivity =
        Robolectric.buildActivity(TripDetailActivity::class.java,
            TripDetailActivity.createIntent(RuntimeEnvironment.getApplication(), tripId)).setup().get()

    /**
     * If the condition never holds, this returns on timeout without failing; the assertions that
     * follow each call report the screen that never got ready.
     */
    private fun idleUntil(until: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!until() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            // The short sleep gives work on other threads time to post its results to the main
            // looper before the next idle.
            Thread.sleep(20)
        }
    }

    private fun TripDetailActivity.title() = findViewById<TextView>(R.id.toolbar_title)

    @Test
    fun showsTheTripAndItsSegments() {
        val activity = open("TRIP-ABC123")
        val list = activity.findViewById<RecyclerView>(R.id.segmentList)
        // Five items make up the whole trip: card, header, day, flight and hotel, as asserted
        // below. The button check waits for the loaded screen state as well.
        idleUntil { list.adapter?.itemCount == 5 && activity.findViewById<View>(R.id.btn_trip_action).isShown }
        // Each row is scrolled to and the looper idled before the lookup, because
        // findViewHolderForAdapterPosition returns null for positions that are not laid out.
        val rows = (0 until 5).map { row ->
            list.scrollToPosition(row)
            shadowOf(Looper.getMainLooper()).idle()
            list.findViewHolderForAdapterPosition(row)!!.itemView
        }

        // The trip's Travel Vitals card, its header, the day's header, then the flight (New York 08:00Z to Paris) and the hotel.
        assertEquals(listOf("Travel Vitals for Paris"), texts(rows[0]))
        assertEquals(listOf("Paris", "New York - Paris"), texts(rows[1]).take(2))
        assertEquals(listOf("Friday, May 10, 2030"), texts(rows[2]))
        // Blank texts are dropped. Time and AM/PM sit in separate views, so "4:00 AM" is compared
        // as two entries. The expected 4:00 equals 08:00Z at New York's May offset of UTC-4.
        val flight = texts(rows[3]).filter { it.isNotBlank() }
        assertEquals(listOf("New York (JFK) → Paris (CDG)", "Air France AF 7", "Scheduled", "Departure", "4:00", "AM", "Arrival", "6:00", "PM"), flight)
        // containsAll rather than equality, so other texts in the hotel row do not affect the
        // check.
        assertTrue(texts(rows[4]).containsAll(listOf("Hotel Rivoli", "1 Rue de Rivoli")))
        // A tap on the card opens the trip's Travel Vitals page.
        list.scrollToPosition(0)
        shadowOf(Looper.getMainLooper()).idle()
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Only the started intent's data is compared; the trip id forms the last path segment of
        // the Travel Vitals URL.
        assertEquals(Uri.parse("https://travel-vitals.example/trips/TRIP-ABC123"), shadowOf(activity).nextStartedActivity.data)
    }

    @Test
    fun anUnknownTripShowsNothing() {
        val activity = open("TRIP-NONE")
        // The header for no trip: "Trip" in the toolbar, no actions.
        idleUntil { activity.title().text.isNotEmpty() }
        // A childCount of zero means no segment rows are laid out for a trip id the session does
        // not hold.
        assertEquals(0, activity.findViewById<RecyclerView>(R.id.segmentList).childCount)
        assertEquals("Trip", activity.title().text.toString())
        assertEquals(View.GONE, activity.findViewById<View>(R.id.btn_trip_action).visibility)
    }

    /**
     * The latest fragment is taken as the sheet the contact tap just added, and its view is
     * returned with the activity so options can be tapped on it.
     */
    private fun contactSheet(): Pair<TripDetailActivity, View> =
        tripAction(R.id.trip_action_contact).let { it to (it.supportFragmentManager.fragments.last() as DialogFragment).requireView() }

    @Test
    fun contactingTheCounselorDialsTheTripsNumberOrOpensTheChat() {
        val (activity, sheet) = contactSheet()
        val dialer = ComponentName("com.example.dialer", "com.example.dialer.Dial")
        // Robolectric's package manager knows no dialer at first, so one is registered with an
        // ACTION_DIAL filter for tel: URIs and the dial intent has somewhere to resolve.
        shadowOf(activity.packageManager).addActivityIfNotPresent(dialer)
        shadowOf(activity.packageManager).addIntentFilterForActivity(dialer,
            IntentFilter(Intent.ACTION_DIAL).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("tel") })
        sheet.findViewById<View>(R.id.layout_call_option).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dial = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        // The trip's counselor number appears in the tel: URI with its spaces kept.
        assertEquals(Uri.parse("tel:+1 555 0100"), dial.data)

        // A fresh screen and sheet for the message option, so the started activity read next comes
        // from the chat tap alone and not from the earlier dial.
        val (activity2, sheet2) = contactSheet()
        sheet2.findViewById<View>(R.id.layout_message_option).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(ChatActivity::class.java.name, shadowOf(activity2).nextStartedActivity.component?.className)
    }

    /**
     * Waits until the action button is VISIBLE before tapping it, and idles after each tap so the
     * dialog fragment is attached and the option's handler has run.
     */
    private fun tripAction(id: Int): TripDetailActivity {
        val activity = open("TRIP-ABC123")
        val actions = activity.findViewById<View>(R.id.btn_trip_action)
        idleUntil { actions.visibility == View.VISIBLE }
        actions.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        (activity.supportFragmentManager.fragments.last() as DialogFragment).requireView().findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun theTripsActionsBookARideForTheTripOrAskForTheCalendarFirst() {
        // The returned activity's next started intent is the one the ride option launched.
        val ride = shadowOf(tripAction(R.id.trip_action_ride)).nextStartedActivity
        assertEquals(MozioWebViewActivity::class.java.name, ride.component?.className)
        assertEquals("ABC123", ride.getStringExtra("PNR"))

        val calendar = tripAction(R.id.trip_action_calendar)
        // Without calendar permissions, the calendar option shows a PermissionDialogFragment
        // instead of the add prompt.
        assertTrue(calendar.supportFragmentManager.fragments.any { it is PermissionDialogFragment })
        // With the calendar allowed, it asks to add the trip by its name.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
        // A new screen is opened after the grant, so the calendar option now sees both
        // permissions.
        tripAction(R.id.trip_action_calendar)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The title is read through AppCompat's alertTitle id because the dialog is an androidx
        // AlertDialog.
        assertEquals("Add Paris to your calendar", dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
    }

    @Test
    fun fromANotificationBackOpensTheTabsAndWithoutATripTheScreenCloses() {
        val fromNotification = Robolectric.buildActivity(TripDetailActivity::class.java,
            TripDetailActivity.createIntent(RuntimeEnvironment.getApplication(), "TRIP-ABC123", true)).setup().get()
        // When the screen is opened with the notification flag set, back starts TabBarActivity and
        // finishes this screen.
        fromNotification.onBackPressed()
        assertEquals(TabBarActivity::class.java.name, shadowOf(fromNotification).nextStartedActivity.component?.className)
        assertTrue(fromNotification.isFinishing)

        // An intent with no trip id: the activity finishes during setup and never puts a fragment
        // in content_frame.
        val noTrip = Robolectric.buildActivity(TripDetailActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), TripDetailActivity::class.java)).setup().get()
        assertTrue(noTrip.isFinishing)
        assertEquals(null, noTrip.supportFragmentManager.findFragmentById(R.id.content_frame))
    }
}
