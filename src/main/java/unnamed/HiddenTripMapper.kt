package unnamed

/** The hidden_trip row kept for a trip the user hides. */
object HiddenTripMapper {
    fun map(trip: SingleTrip, userId: String?): HiddenTrip = HiddenTrip().apply {
        id = trip.id
        name = trip.displayTitle
        startDateTime = trip.getFirstStartDateTime()
        endDateTime = trip.getLastEndDateTime()
        reservationName = trip.reservationName
        this.userId = userId
    }
}
