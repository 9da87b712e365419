/*
 * Holds one trip's id, title, dates and status as strings. Two trips are equal only when all five
 * fields match, and hashCode mixes the same fields, so equal trips hash alike.
 */
package unnamed

class Trips : Comparable<Trips> {
    var tripId: String = ""
    var title: String? = null
    var startDate: String? = null
    var endDate: String? = null
    var status: String? = null
    /**
     * Orders trips by tripId: 0 when they are equal, otherwise the order of the tripIds.
     */
    override fun compareTo(other: Trips): Int {
        return this.tripId.compareTo(other.tripId)
    }

    override fun hashCode(): Int {
        var result: Int = tripId.hashCode()
        // Each nullable field adds 0 when null, so a trip with only tripId set hashes to
        // tripId.hashCode() * 31^4.
        result = 31 * result + if (title != null) title.hashCode() else 0
        result = 31 * result + if (startDate != null) startDate.hashCode() else 0
        result = 31 * result + if (endDate != null) endDate.hashCode() else 0
        result = 31 * result + if (status != null) status.hashCode() else 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass rather than using "is" means a subclass instance is never equal to a
        // Trips.
        if (other == null || javaClass != other.javaClass) return false
        val trip: Trips = other as Trips
        if (tripId != trip.tripId) return false
        if (title != trip.title) return false
        if (startDate != trip.startDate) return false
        if (endDate != trip.endDate) return false
        return if (status != trip.status) false else true
    }
}
