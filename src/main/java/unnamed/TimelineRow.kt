package unnamed

/** A row of the trips timeline: a trip (its segments are listed), or a section title made as SingleTrip(id, title). */
typealias TimelineRow = SingleTrip
