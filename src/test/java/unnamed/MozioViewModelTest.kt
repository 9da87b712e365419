package unnamed

import android.os.Looper
import com.ixrerex.android.gbt.AndroidKeyStoreForTests
import com.ixrerex.android.gbt.StandInServerForTests
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * J48's rules, through the ride booking screen's view model and the stand-in server: the booking
 * page's address for the trip's PNR, or the booking-unavailable error when the server refuses.
 */
@RunWith(RobolectricTestRunner::class)
class MozioViewModelTest {
    private var url: String? = null
    private var error: AlertData? = null

    @Before
    fun app() {
        AndroidKeyStoreForTests.install()
        StandInServerForTests.pointAppAtIt(GlobalContext.get().get<UserPreferences>())
    }

    @After
    fun stop() = stopKoin()

    private fun fetch() {
        val viewModel: MozioViewModel = GlobalContext.get().get()
        viewModel.urlLiveData.observeForever { url = it }
        viewModel.errorLiveData.observeForever { error = it }
        viewModel.fetchMozioUrl("ABC123")
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (url != null || error != null) return
            Thread.sleep(20)
        }
    }

    @Test
    fun aSignedInTravellerGetsTheBookingPage() {
        val dataManager: DataManager = GlobalContext.get().get()
        runBlocking { assertTrue(dataManager.login("traveler", "Traveler#2024") is Success) }
        fetch()
        assertTrue(url.toString(), url!!.startsWith(StandInServerForTests.url + "/public/mozio.html?booking="))
    }

    @Test
    fun withoutASessionTheBookingIsUnavailable() {
        fetch()
        assertEquals(null, url)
        assertEquals(MozioViewModel.defaultError, error)
    }
}
