package unnamed

import android.provider.CalendarContract
import com.ixrerex.android.gbt.AndroidKeyStoreForTests
import com.ixrerex.android.gbt.SignedInForTests.signIn
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J42: a signed-in traveler's trip, fetched from the stand-in server, goes into the chosen calendar, one event a segment. */
@RunWith(RobolectricTestRunner::class)
class CalendarSyncTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun addsEachSegmentOfTheTripToTheChosenCalendar() {
        AndroidKeyStoreForTests.install()
        val dataManager = signIn("ABC123")
        runBlocking { dataManager.observeTrips { _, _ -> } }
        val trip = runBlocking { dataManager.fetchTripsFromRepo() }.first { it.id == "TRIP-ABC123" }

        assertTrue(CalendarSync.INSTANCE.addSegmentsToCalendar(trip.segments!!, 7))

        val inserts = shadowOf(RuntimeEnvironment.getApplication().contentResolver).insertStatements
        assertEquals(listOf(CalendarContract.Events.CONTENT_URI, CalendarContract.Events.CONTENT_URI), inserts.map { it.uri })
        val flight = inserts[0].contentValues
        assertEquals(7, flight.getAsInteger("calendar_id"))
        assertEquals("America/New_York", flight.getAsString("eventTimezone"))
        assertEquals(8 * 3600_000L, flight.getAsLong("dtend") - flight.getAsLong("dtstart"))
    }
}
