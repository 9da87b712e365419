package unnamed

import com.ixrerex.android.gbt.AndroidKeyStoreForTests
import com.ixrerex.android.gbt.StandInServerForTests
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.robolectric.RobolectricTestRunner

/** DataManager's sign-in, refresh and sign-out against the stand-in server (issue 6). */
@RunWith(RobolectricTestRunner::class)
class DataManagerTest {
    private val prefs: UserPreferences = AndroidKeyStoreForTests.install().let { GlobalContext.get().get() }
    private val dataManager: DataManager = StandInServerForTests.pointAppAtIt(prefs).let { GlobalContext.get().get() }

    @After
    fun stop() = stopKoin()

    @Test
    fun signInRefreshAndSignOut() = runBlocking {
        val signedIn = dataManager.login("traveler", "Traveler#2024")
        assertTrue("${(signedIn as? Failure)?.error}", signedIn is Success)
        assertTrue(dataManager.hasLoginSession())
        assertFalse(dataManager.hasLinkedProfile())

        // The traveler claims two bookings; the refresh brings their trips home.
        val driver = GlobalContext.get().get<RemoteDataSource>(named("gbt"))
        for ((pnr, name) in listOf("LMN456" to "Lee", "XYZ789" to "Ortiz")) {
            val request = TripRequest().apply { this.pnr = pnr; lastName = name; email = "ann.lee@example.com" }
            assertTrue(driver.addMissingTrips(request) is Success)
        }
        var reported: Error? = Error("not reported")
        dataManager.refreshData({ reported = it }, force = true)
        assertNull(reported)
        assertEquals(setOf("TRIP-LMN456", "TRIP-XYZ789"), dataManager.fetchTripsFromRepo().map { it.id }.toSet())

        dataManager.clearSessionData()
        assertFalse(dataManager.hasLoginSession())
        assertTrue(dataManager.fetchTripsFromRepo().isEmpty())
        assertTrue(dataManager.fetchMessages().isEmpty())
    }

    @Test
    fun wrongPasswordLeavesNoSession() = runBlocking {
        val result = dataManager.login("traveler", "wrong")
        assertTrue(result is Failure)
        assertFalse(dataManager.hasLoginSession())
    }
}
