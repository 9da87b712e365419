package unnamed

import com.ixrerex.android.gbt.data.model.remote.trips.Segment

/*
 * Segment's getters and is-functions under the property names the view models read them by
 * (segment.segmentDetails, segment.isPast ...): Segment declares them as functions, which
 * Kotlin code reads as properties only when the class is Java. Each hands on to the function.
 */

val Segment.segmentDetails: SegmentDetails? get() = getSegmentDetails()

val Segment.effectiveStartDateTime: String get() = getEffectiveStartDateTime()

val Segment.effectiveEndDateTime: String get() = getEffectiveEndDateTime()

val Segment.segmentName: String get() = getSegmentName()

val Segment.segmentDescription: String get() = getSegmentDescription()

val Segment.segmentIconResource: Int get() = getSegmentIconResource()

val Segment.segmentFareAmount: Float get() = getSegmentFareAmount()

val Segment.segmentFareCurrency: String get() = getSegmentFareCurrency()

val Segment.nightlyAverage: Float get() = getNightlyAverage()

val Segment.numberOfNights: Int get() = getNumberOfNights()

val Segment.isPast: Boolean get() = isPast()

val Segment.isCurrent: Boolean get() = isCurrent()

val Segment.isRecommended: Boolean get() = isRecommended()

val Segment.isCheckinAvailable: Boolean get() = isCheckinAvailable()

val Segment.isAgentPhoneNumberAvailable: Boolean get() = isAgentPhoneNumberAvailable()

val Segment.isVirtualPaymentSegment: Boolean get() = isVirtualPaymentSegment()

val Segment.isDummy: Boolean get() = isDummy()

val Segment.isUpcoming: Boolean get() = isUpcoming()

val Segment.isValid: Boolean get() = isValid()
