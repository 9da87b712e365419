package unnamed

import com.ixrerex.android.gbt.data.model.TimeBucket
import com.ixrerex.android.gbt.data.model.remote.trips.SegmentStatus
import com.ixrerex.android.gbt.data.model.remote.updates.MessageSource

/**
 * An event of the updates screen, as the server's events list gives it ([GbtMapper.toEvent]), or a
 * row the updates adapter adds: the header of a [timeBucket] or the footer.
 */
class UpdateEvent(
    val eventId: String,
    val date: String,
    val summary: String
) : TripEvent(), EventData {

    /** A header row of the given time bucket. */
    constructor(timeBucket: TimeBucket) : this("", "", "") {
        this.timeBucket = timeBucket
    }

    var timeBucket: TimeBucket = TimeBucket.UNKNOWN

    /** The server's events carry no image, so the row's avatar stays blank. */
    override val imageUrl: String? = null

    var status: SegmentStatus? = SegmentStatus.UNKNOWN

    var eventType: MessageSource? = null

    /** The id of the trip item the event is about. */
    var tripId: String = ""

    /** The subtitle of that trip ("generic_00" when the trip is not stored). */
    var subtitle: String = ""

    /**
     * The event of the segment (the trip item's child) this event stands for, when the list
     * shows it under the segment; the events screen then shows that event's summary.
     */
    lateinit var segment: UpdateEvent

    val hasSegment: Boolean get() = ::segment.isInitialized

    /** A time bucket's header row (built from the bucket alone). */
    val isDummy: Boolean get() = eventId.isEmpty()

    /** The footer row the updates adapter adds last. */
    val isFooter: Boolean get() = eventId == "footer"
}
