/*
 * Signs in against the test server, attaches a trip by PNR and loads its data, then drives
 * VirtualPaymentActivity for one hotel segment of that trip. send types a fax number or e-mail
 * into the bound contact field and submits it. It then polls until the screen finishes or its view
 * model reports an error. shown gathers the visible texts of the view tree, so the screen's
 * content can be compared as one list. After a send, the tests check the stored payment status,
 * the disabled button on reopening and the status poll that SegmentDetailActivity enqueues.
 */
package com.ixrerex.android.gbt.payment

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Button
import androidx.databinding.DataBindingUtil
import androidx.work.WorkManager
import com.ixrerex.android.gbt.AndroidKeyStoreForTests
import com.ixrerex.android.gbt.SignedInForTests
import com.ixrerex.android.gbt.StandInServerForTests
import com.ixrerex.android.gbt.data.model.remote.fax.FaxStatus
import com.ixrerex.android.gbt.prod.R
import com.ixrerex.android.gbt.segment.SegmentDetailActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import unnamed.HotelSegmentBinding
import unnamed.Success
import unnamed.TripRequest
import unnamed.UserPreferences

/**
 * J49: the hotel's payment authorization sent by fax from a trip's hotel segment, to the stand-in
 * server; J50: once sent, the hotel's segment schedules the poll of its status.
 */
@RunWith(RobolectricTestRunner::class)
class VirtualPaymentActivityTest {
    private lateinit var dataManager: DataManager

    @Before
    fun signInWithATrip() {
        AndroidKeyStoreForTests.install()
        StandInServerForTests.pointAppAtIt(GlobalContext.get().get<UserPreferences>())
        dataManager = GlobalContext.get().get()
        runBlocking {
            assertTrue(dataManager.login("traveler", "Traveler#2024") is Success)
            assertTrue(dataManager.sendProfileUpdate(TripRequest().apply { pnr = "ABC123"; lastName = "Lee" }) is Success)
            dataManager.populateData({ throw AssertionError(it.toString()) }, reloadTrips = true, reloadSingleTrips = true)
        }
    }

    @After
    fun stop() = stopKoin()

    /** Types [contact] on the hotel's payment screen, taps send and returns the screen once the answer is in. */
    private fun send(contact: String): VirtualPaymentActivity {
        val intent = VirtualPaymentActivity.Companion().createIntent(RuntimeEnvironment.getApplication(), "TRIP-ABC123", "SEG-ABC123-2")
        val activity = Robolectric.buildActivity(VirtualPaymentActivity::class.java, intent).setup().get()
        // The binding is found from the submit button's view; it gives access to contactInput and
        // the view model.
        val binding = DataBindingUtil.findBinding<HotelSegmentBinding>(activity.findViewById<Button>(R.id.submit_btn))!!
        binding.contactInput.setText(contact)
        activity.findViewById<Button>(R.id.submit_btn).performClick()
        // Up to 100 rounds of idling and a 30 ms sleep, about three seconds; on timeout the
        // activity is returned as it is, and the caller's assertions fail.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (activity.isFinishing || binding.viewModel!!.errorState.error) return activity
            Thread.sleep(30)
        }
        return activity
    }

    /** The texts a user sees in [view]: hidden rows left out. */
    private fun shown(view: View): List<String> = when {
        // A hidden view drops its whole subtree. Groups are walked depth-first in child order. A
        // TextView gives its text, its hint when the text is blank, or nothing when the hint is
        // null too.
        view.visibility != View.VISIBLE -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { shown(view.getChildAt(it)) }
        view is TextView -> listOfNotNull(view.text.toString().takeIf { it.isNotBlank() } ?: view.hint?.toString())
        else -> emptyList()
    }

    @Test
    fun aFaxNumberSendsTheAuthorizationAndCloses() {
        // The screen names itself and what it sends, the hotel's stay and the field to type the hotel's fax or e-mail in.
        val screen = Robolectric.buildActivity(VirtualPaymentActivity::class.java,
            VirtualPaymentActivity.Companion().createIntent(RuntimeEnvironment.getApplication(), "TRIP-ABC123", "SEG-ABC123-2")).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // Visible texts in layout order, with app_name filtered out; the input field appears
        // through its hint.
        assertEquals(listOf("Hotel payment", "Payment authorization", "Send the hotel the authorization to charge the stay to your company, by fax or e-mail.",
            "Check-in", "Check-out", "Hotel Rivoli", "1 Rue de Rivoli, Paris", "Fri, May 10", "Tue, May 14", "Hotel fax number or e-mail address", "Send authorization"),
            shown(screen.findViewById<ViewGroup>(android.R.id.content)).filter { it != screen.getString(R.string.app_name) })
        assertTrue(send("+33 1 23 45 67 89").isFinishing)
        // Reopened, the hotel's payment is pending (no "Send authorization") and its status is polled.
        SignedInForTests.waitFor { dataManager.findTripById("TRIP-ABC123")!!.segments!!.single { it.id == "SEG-ABC123-2" }.hotelDetails!!.paymentStatus.takeIf { it == FaxStatus.PENDING } }
        // Once the stored segment reaches PENDING, the reopened screen's submit button has no text
        // and takes no clicks.
        val intent = VirtualPaymentActivity.Companion().createIntent(RuntimeEnvironment.getApplication(), "TRIP-ABC123", "SEG-ABC123-2")
        val button = Robolectric.buildActivity(VirtualPaymentActivity::class.java, intent).setup().get().findViewById<Button>(R.id.submit_btn)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("", button.text.toString())
        assertFalse(button.isClickable)
        // SegmentDetailActivity is built so that it enqueues the unique work
        // vir_payment_task_work; the wait below ends once that work is listed.
        Robolectric.buildActivity(SegmentDetailActivity::class.java,
            SegmentDetailActivity.Companion().createIntent(RuntimeEnvironment.getApplication(), "TRIP-ABC123", "SEG-ABC123-2")).setup()
        SignedInForTests.waitFor { shadowOf(Looper.getMainLooper()).idle(); WorkManager.getInstance(RuntimeEnvironment.getApplication()).getWorkInfosForUniqueWork("vir_payment_task_work").get().firstOrNull() }
        // The server's answer to submitCheckin reports PENDING as well.
        assertEquals(FaxStatus.PENDING, runBlocking { dataManager.submitCheckin("TRIP-ABC123", "DEP-77") }.status)
    }

    @Test
    fun aNumberTheServerRefusesMarksTheField() {
        // A two-digit number is refused: the screen stays open and the view model's error flag is
        // set.
        val activity = send("12")
        assertFalse(activity.isFinishing)
        assertTrue(activity.viewModel.errorState.error)
    }
}
