package unnamed

/** The hotel header of a segment page: its rate label and its room benefits. */
class HotelInfo(val rateLabel: String, val rooms: List<HotelRoom>?)
