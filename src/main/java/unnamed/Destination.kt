package unnamed

/**
 * A segment's end location: the same location object as its start location.
 */
typealias Destination = PlaceAddress
