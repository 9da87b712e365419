package unnamed

import android.os.Looper
import com.ixrerex.android.gbt.AndroidKeyStoreForTests
import com.ixrerex.android.gbt.StandInServerForTests
import com.ixrerex.android.gbt.data.model.remote.fax.FaxStatus
import com.ixrerex.android.gbt.prod.R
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
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * J49's rules, through the hotel payment screen's view model and the stand-in server: a contact
 * the server rejects becomes a field error and the screen stays; an accepted one leaves the
 * authorization pending and closes the screen.
 */
@RunWith(RobolectricTestRunner::class)
class ContactFaxViewModelTest {
    private lateinit var dataManager: DataManager
    private lateinit var viewModel: ContactFaxViewModel

    @Before
    fun signInWithAHotel() {
        AndroidKeyStoreForTests.install()
        StandInServerForTests.pointAppAtIt(GlobalContext.get().get<UserPreferences>())
        dataManager = GlobalContext.get().get()
        runBlocking {
            assertTrue(dataManager.login("traveler", "Traveler#2024") is Success)
            assertTrue(dataManager.sendProfileUpdate(TripRequest().apply { pnr = "ABC123"; lastName = "Lee" }) is Success)
            dataManager.populateData({ throw AssertionError(it.toString()) }, reloadTrips = true, reloadSingleTrips = true)
        }
        viewModel = GlobalContext.get().get { parametersOf("TRIP-ABC123", "SEG-ABC123-2") }
    }

    @After
    fun stop() = stopKoin()

    private fun waitFor(done: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
    }

    @Test
    fun anAddressTheServerRejectsIsAFieldError() {
        var closed = false
        viewModel.closeEvent.observeForever { closed = true }
        viewModel.contact = "ann@nowhere"
        viewModel.submit()
        waitFor { viewModel.errorState.error }
        assertTrue(viewModel.errorState.error)
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.virtual_payment_field_error), viewModel.errorState.errorText)
        assertFalse(closed)
    }

    @Test
    fun anAcceptedFaxNumberIsPendingAndClosesTheScreen() {
        var closed = false
        viewModel.closeEvent.observeForever { closed = true }
        viewModel.contact = "+33 1 23 45 67 89"
        viewModel.submit()
        waitFor { closed }
        assertTrue(closed)
        assertEquals(FaxStatus.PENDING, runBlocking { dataManager.submitCheckin("TRIP-ABC123", "DEP-77") }.status)
    }
}
