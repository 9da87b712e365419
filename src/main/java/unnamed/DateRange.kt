package unnamed

/** A segment's first and last day, formatted for display. */
class DateRange(val start: String, val end: String) {

    /** Both days are there. */
    val isValid: Boolean
        get() = start.isNotBlank() && end.isNotBlank()
}
