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

/** J35: a booking reference added by PNR becomes one of the traveler's trips on the server. */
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
        val activity = Robolectric.buildActivity(AddMissingTripsActivity::class.java,
            AddMissingTripsActivity.Companion.newIntent(org.robolectric.RuntimeEnvironment.getApplication())).setup().get()
        val pnr = activity.findViewById<EditText>(R.id.pnr_et)
        activity.findViewById<EditText>(R.id.name_et).setText("Lee")
        activity.findViewById<EditText>(R.id.email_et).setText("ann.lee@example.com")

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
