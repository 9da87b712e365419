package unnamed

import java.time.LocalDate

/** [DateTimeUtils.DateTimeHelper.parseLocalDate] on the string, for callers that import it as an extension. */
fun String.parseLocalDate(): LocalDate = DateTimeUtils.Companion.parseLocalDate(this)
