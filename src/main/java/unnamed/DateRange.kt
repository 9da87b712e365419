package unnamed

/** A segment's or trip's dates as shown: its [start] and [end]; valid when both are known. */
class DateRange(val start: String?, val end: String?) {
    val isValid: Boolean
        get() = !start.isNullOrBlank() && !end.isNullOrBlank()
}
