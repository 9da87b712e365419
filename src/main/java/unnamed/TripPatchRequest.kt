package unnamed

/** A trip's new name, sent as the [TripUpdate] of PATCH trips/{id}. */
class TripPatchRequest(customName: String?) : TripUpdate(customName)
