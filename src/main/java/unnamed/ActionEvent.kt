package unnamed

/**
 * An action on a trip: [type] 2 starts check-in with the flight's check-in details, 3 opens the
 * trip's actions, 4 opens the trip's note as a web address; [itinerary] is what the action is about.
 */
class ActionEvent(val type: Int, val itinerary: Any?)
