package unnamed

/** The trip and the hotel deployment a virtual payment is asked for. */
data class RouteSummary(
    val tripId: String,
    val deploymentId: String
)
