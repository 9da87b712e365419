package unnamed

/**
 * One option on the home tab: [id] is also its [type] (1 Neo, 2 HRGO, 3 chat, 4 expense,
 * 5 Booking.com, 6 trips, 7 the empty state), and [description] the address it opens, its
 * [target].
 */
data class BookingOption(
    val id: Int,
    val iconRes: Int = 0,
    val title: String = "",
    val description: String = ""
) {
    val type: Int
        get() = id

    val target: String
        get() = description

    fun isEmptyState(): Boolean = id == 7
}
