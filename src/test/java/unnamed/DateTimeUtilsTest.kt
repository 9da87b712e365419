package unnamed

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** Dates of places with no time zone print in the offset the server's date carries. */
@RunWith(RobolectricTestRunner::class)
class DateTimeUtilsTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun withNoZoneTheDatesOwnOffsetIsUsed() {
        assertEquals("May 1", DateTimeUtils.formatDateTime("2030-05-01T23:30:00+02:00", "MMMM d", null))
        assertEquals("May 2", DateTimeUtils.formatDateTime("2030-05-01T23:30:00+02:00", "MMMM d", "Asia/Tokyo"))
    }
}
