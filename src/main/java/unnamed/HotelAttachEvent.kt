package unnamed

/** The hotel-attach chat action carries the trip's header: its destination and booking reference. */
typealias HotelAttachEvent = HeaderData
