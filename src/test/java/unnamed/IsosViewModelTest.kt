package unnamed

import android.os.Looper
import androidx.lifecycle.Observer
import com.google.android.gms.maps.model.LatLng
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
 * J47's rules, through the iSOS map's view model and the stand-in server: the check-in creates the
 * iSOS profile, then sends the location (a null notice means shared); without a session it fails
 * with the share-failed notice.
 */
@RunWith(RobolectricTestRunner::class)
class IsosViewModelTest {
    private val notices = mutableListOf<MessageResource?>()
    private val observer = Observer<MessageResource?> { notices.add(it) }

    @Before
    fun app() {
        AndroidKeyStoreForTests.install()
        StandInServerForTests.pointAppAtIt(GlobalContext.get().get<UserPreferences>())
        UiResources.noticeEvent.observeForever(observer)
        // The event is the app's, kept from any earlier share: only what this test's share posts counts.
        notices.clear()
    }

    @After
    fun stop() {
        UiResources.noticeEvent.removeObserver(observer)
        stopKoin()
    }

    private fun checkIn(): MessageResource? {
        val viewModel: IsosViewModel = GlobalContext.get().get()
        viewModel.checkinIsosUser(LatLng(48.8566, 2.3522))
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (notices.isNotEmpty()) return notices.single()
            Thread.sleep(20)
        }
        throw AssertionError("no notice")
    }

    @Test
    fun aSignedInTravellerSharesTheLocation() {
        val dataManager: DataManager = GlobalContext.get().get()
        runBlocking { assertTrue(dataManager.login("traveler", "Traveler#2024") is Success) }
        assertEquals(null, checkIn())
    }

    @Test
    fun withoutASessionTheShareFails() {
        assertEquals(IsosViewModel.checkinFailedMessage, checkIn())
    }
}
