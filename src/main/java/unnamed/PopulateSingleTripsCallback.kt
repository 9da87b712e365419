package unnamed

import kotlinx.coroutines.runBlocking

class PopulateSingleTripsCallback(
    private val dataManager: DataManager,
    private val callback: (List<Trip2>?, Error?) -> Unit
) : (List<Trip2>?, Error?) -> Unit {
    override fun invoke(trips: List<Trip2>?, error: Error?) {
        // With an error and null trips the callback fires once with (null, error); otherwise with
        // (null, null).
        if (error != null) {
            ErrorLogger.log("Error ${error.message}")
            if (trips == null) {
                callback.invoke(null, error)
            } else {
                callback.invoke(null, null)
            }
        } else {
            // No error and null trips: callback is never invoked.
            if (trips != null) {
                runBlocking {
                    dataManager.populateSingleTrips(trips, callback)
                }
            }
        }
    }
}
