/*
 * Drives the rename screen against the signed-in data layer. A booking is added and the trips are
 * loaded first so the trip exists, and the screen is opened with the intent NameTripContract
 * builds. The test then checks that a blank name disables saving, that a real name is saved and
 * finishes the screen, and that the reloaded trip and the event feed show the new name.
 */
package com.ixrerex.android.gbt.trips

import com.ixrerex.android.gbt.SignedInForTests
import com.ixrerex.android.gbt.AndroidKeyStoreForTests
import android.os.Looper
import android.widget.Button
import android.widget.EditText
import com.ixrerex.android.gbt.prod.R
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.NameTripContract
import unnamed.TripRequest

/** J38: a trip renamed on the name-trip screen (opened as the options sheet opens it) is renamed on the server. */
@RunWith(RobolectricTestRunner::class)
class NameTripActivityTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun savesTheNewNameOnTheServerAndRefusesABlankOne() {
        // The key store is installed before signIn builds the data manager that the rest of the
        // test uses.
        val dataManager = AndroidKeyStoreForTests.install().let { SignedInForTests.signIn() }
        runBlocking {
            // Adds the booking, then loads the trips so that TRIP-LMN456 is known before the
            // screen looks it up; the field starts out holding that trip's current name.
            dataManager.sendProfileUpdate(TripRequest().apply { lastName = "Lee"; email = "ann.lee@example.com"; pnr = "LMN456" })
            dataManager.observeTrips { _, _ -> }
        }
        val intent = NameTripContract().createIntent(RuntimeEnvironment.getApplication(), "TRIP-LMN456")
        val activity = Robolectric.buildActivity(NameTripActivity::class.java, intent).setup().get()
        val name = activity.findViewById<EditText>(R.id.name_et)
        val save = activity.findViewById<Button>(R.id.submit_btn)
        assertEquals("Tokyo", name.text.toString())

        // Whitespace alone counts as blank, so two spaces must leave saving disabled.
        name.setText("  ")
        assertFalse(save.isEnabled)

        name.setText("Team offsite")
        save.performClick()
        // The save completes asynchronously, so the loop idles the main looper every 20 ms until
        // the activity finishes or 10 seconds pass; on timeout the assert below fails.
        val end = System.currentTimeMillis() + 10_000
        while (!activity.isFinishing && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(activity.isFinishing)
        // Trips are reloaded so findTripById reads the name as stored after the save.
        runBlocking { dataManager.observeTrips { _, _ -> } }
        assertEquals("Team offsite", dataManager.findTripById("TRIP-LMN456")?.customName)
        // The traveler's updates tell of it.
        runBlocking { dataManager.fetchEventsFromServer() }
        assertTrue(dataManager.fetchEvents().any { it.summary == "Trip renamed to Team offsite." })
    }
}
