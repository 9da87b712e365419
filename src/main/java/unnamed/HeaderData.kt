package unnamed

/**
 * A trip's header: its title, its dates (or description), its destination city, its booking
 * reference, and whether the hotel-attach offer shows.
 */
class HeaderData(
    val tripTitle: String,
    val tripDates: String,
    val destination: String,
    val pnr: String,
    val showHotelAttach: Boolean = false
)
