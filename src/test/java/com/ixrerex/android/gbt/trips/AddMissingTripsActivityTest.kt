package com.ixrerex.android.gbt.trips

import com.ixrerex.android.gbt.SignedInForTests
import com.ixrerex.android.gbt.AndroidKeyStoreForTests
import android.app.Activity
import android.os.Looper
import android.widget.Button
import android.widget.EditText
import com.ixrerex.android.gbt.prod.R
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J35: a booking reference added by PNR (the traveler's name and e-mail filled in) becomes one of the traveler's trips on the server. */
@RunWith(RobolectricTestRunner::class)
class AddMissingTripsActivityTest {
    @After
    fun stop() = stopKoin()

    private fun awaitMain(until: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!until() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun addsTheTripOfAValidPnrAndRejectsAShortOne() {
        val dataManager = AndroidKeyStoreForTests.install().let { SignedInForTests.signIn() }
        runBlocking { dataManager.refreshData({}) }
        val activity = Robolectric.buildActivity(AddMissingTripsActivity::class.java,
            AddMissingTripsActivity.Companion.newIntent(org.robolectric.RuntimeEnvironment.getApplication())).setup().get()
        val pnr = activity.findViewById<EditText>(R.id.pnr_et)
        // The traveler's last name and e-mail are filled in from the profile.
        assertEquals("Lee", activity.findViewById<EditText>(R.id.name_et).text.toString())
        assertEquals("ann.lee@example.com", activity.findViewById<EditText>(R.id.email_et).text.toString())

        pnr.setText("ABC12")
        activity.findViewById<Button>(R.id.submit_btn).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(activity.getString(R.string.invalid_pnr_regex), pnr.error?.toString())

        pnr.setText("ABC123")
        activity.findViewById<Button>(R.id.submit_btn).performClick()
        awaitMain { activity.isFinishing }

        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        runBlocking { dataManager.observeTrips { _, _ -> } }
        assertTrue(runBlocking { dataManager.fetchTripsFromRepo() }.any { it.id == "TRIP-ABC123" })
    }
}
