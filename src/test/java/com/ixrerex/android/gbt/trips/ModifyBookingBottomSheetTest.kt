/*
 * Checks that the modify-booking sheet hides its call row when it is given an empty phone number.
 * open installs the key store, builds ImportMissingTripsActivity through setup as the host, shows
 * the sheet from the companion's newInstance and idles the main looper so the sheet's view exists
 * before the test reads the row's visibility.
 */
package com.ixrerex.android.gbt.trips

import android.os.Looper
import android.view.View
import com.ixrerex.android.gbt.AndroidKeyStoreForTests
import com.ixrerex.android.gbt.prod.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.ModifyBookingBottomSheet

/** J43's rule: with no counselor number the sheet offers no call (the path from trip detail: trip/TripDetailActivityTest). */
@RunWith(RobolectricTestRunner::class)
class ModifyBookingBottomSheetTest {
    /**
     * Stops the global Koin container after each test so objects from one test do not carry into
     * the next.
     */
    @After
    fun stop() = stopKoin()

    private fun open(phone: String): Pair<ImportMissingTripsActivity, ModifyBookingBottomSheet> {
        AndroidKeyStoreForTests.install()
        val activity = Robolectric.buildActivity(ImportMissingTripsActivity::class.java).setup().get()
        val sheet = ModifyBookingBottomSheet.Companion().newInstance(phone)
        sheet.show(activity.supportFragmentManager, null)
        // DialogFragment.show commits its transaction asynchronously. Without this idle,
        // requireView would throw because the view is not created yet.
        shadowOf(Looper.getMainLooper()).idle()
        return activity to sheet
    }

    @Test
    fun withoutANumberThereIsNoCallOption() {
        val (_, sheet) = open("")
        assertEquals(View.GONE, sheet.requireView().findViewById<View>(R.id.layout_call_option).visibility)
    }
}
