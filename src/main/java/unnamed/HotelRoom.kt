package unnamed

/** A room benefit of a hotel booking, as the hotel segment lists it: a [HotelBenefit]. */
typealias HotelRoom = HotelBenefit
