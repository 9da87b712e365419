package unnamed

/** The traveller's booking details that the airline's check-in form is filled in with. */
data class CheckInRequest(
    val pnr: String,
    val lastName: String,
    val firstName: String,
    val flightId: String
)
