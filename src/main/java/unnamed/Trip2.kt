package unnamed

/** A trip of the traveler's trip list (GET trips), by id; its details are fetched one by one. */
data class Trip2(
    val tripId: String
)
