package unnamed

/**
 * What the trip timeline reads from a segment's details object (air, hotel, car, rail or ground).
 * A details object without its own start or end time gives null, and the segment's own time is
 * used instead.
 */
interface SegmentDetails {

    fun getSegmentIconResource(): Int

    fun getSegmentDescription(): String?

    fun getSegmentName(): String?

    fun getSegmentFareAmount(): Float

    fun getSegmentFareCurrency(): String

    fun getSegmentStartDateTime(): String? = null

    fun getSegmentEndDateTime(): String? = null

    /**
     * The interface's default start and end times, for Java implementations.
     */
    object Defaults {
        @JvmStatic
        fun startDateTime(details: SegmentDetails): String? = null

        @JvmStatic
        fun endDateTime(details: SegmentDetails): String? = null
    }
}
