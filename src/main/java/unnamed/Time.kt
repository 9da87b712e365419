package unnamed

import java.time.Duration
import java.time.OffsetDateTime

/**
 * The app's clock, through DateTimeUtils (which honours a fixed test time).
 */
object Time {

    fun neoNow(): OffsetDateTime = DateTimeUtils.companion.now()

    fun durationBetween(start: String?, end: String?): Duration = DateTimeUtils.companion.getDuration(start, end)
}
