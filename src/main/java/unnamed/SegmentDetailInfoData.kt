package unnamed

/** A hotel's description or cancellation policy, shown by SegmentDetailInfoFragment. */
data class SegmentDetailInfoData(val body: String, val title: String)
