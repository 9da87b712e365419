/*
 * Routes each read and write to one DAO on the injected AppDatabase, so callers never touch the
 * DAOs directly. Nearly every method passes its argument straight to one DAO call and returns that
 * call's result unchanged. The method names do not always match the DAO they reach: hidden trips
 * go to userDao, trips to sessionDao, booking info to settingsDao and messages to trackingDao.
 * Only insertAllEvents adds logic of its own, comparing the stored routes with a new list before
 * replacing them.
 */
package unnamed

import com.ixrerex.android.gbt.data.local.db.AppDatabase

class AppDatabaseImpl(private val appDatabase: AppDatabase) {
    suspend fun insertRe(re: BookingEntity) = appDatabase.bookingDao.insert(re)
    suspend fun insertHiddenTrip(detail: HiddenTrip) = appDatabase.userDao.insert(detail)
    suspend fun insertFlight(flight: FlightEntity) = appDatabase.flightDao.insert(flight)
    suspend fun insertTrip(trip: SingleTrip) = appDatabase.sessionDao.insert(trip)
    suspend fun insertBookingInfo(booking: BookingInfo) = appDatabase.settingsDao.insert(booking)
    /**
     * trackingDao is called through insertAll, so the single message is wrapped in a one-element
     * list.
     */
    suspend fun insertMessage(message: ChatMessage) = appDatabase.trackingDao.insertAll(listOf(message))
    suspend fun updateTrip(trip: SingleTrip) = appDatabase.sessionDao.update(trip)
    suspend fun updateBookingInfo(booking: BookingInfo) = appDatabase.settingsDao.update(booking)
    suspend fun removeHiddenTrip(id: String) = appDatabase.userDao.delete(id)
    suspend fun insertAllHiddenTrips(dataDetails: List<HiddenTrip>) = appDatabase.userDao.insertAll(dataDetails)
    suspend fun insertAllFlights(flights: List<FlightEntity>) = appDatabase.flightDao.insertAll(flights)
    suspend fun removeTrip(id: String) = appDatabase.sessionDao.delete(id)
    suspend fun removeCacheEntry(url: String) = appDatabase.cacheDao.delete(url)
    suspend fun clearRoutes() = appDatabase.routeDao.deleteAll()
    suspend fun clearMessages() = appDatabase.trackingDao.deleteAll()
    suspend fun clearTrips() = appDatabase.sessionDao.deleteAll()
    suspend fun clearCache() = appDatabase.cacheDao.deleteAll()
    suspend fun clearBookingInfo() = appDatabase.settingsDao.deleteAll()
    /**
     * These three lookups and observeCount are not suspend functions, so they return whatever the
     * DAO returns without needing a coroutine at the call site.
     */
    fun getItineraryById(id: String) = appDatabase.trackingDao.getById(id)
    fun getSegmentById(id: String) = appDatabase.sessionDao.getById(id)
    fun getBookingInfoById(id: String) = appDatabase.settingsDao.getById(id)
    suspend fun getAllFlights() = appDatabase.flightDao.getAll()
    suspend fun getBooking() = appDatabase.bookingDao.get()
    suspend fun getAllRoutes() = appDatabase.routeDao.getAll()
    suspend fun getHiddenTrips() = appDatabase.userDao.getAll()
    suspend fun getHiddenTripsByTrip(tripId: String?) = appDatabase.userDao.getByTrip(tripId)
    suspend fun getAllMessages() = appDatabase.trackingDao.getAll()
    fun observeCount() = appDatabase.flightDao.observeCount()
    suspend fun getAllTrips() = appDatabase.sessionDao.getAll()
    suspend fun getAllCache() = appDatabase.cacheDao.getAll()

    /**
     * Replaces the stored routes with the given list. For example, stored ids A, B and C with new
     * events B and D give deleteIds [A], and replaceAll receives ([A], [B, D]). An empty list puts
     * every stored id into deleteIds.
     */
    suspend fun insertAllEvents(events: List<RouteEntity>) {
        val eventDao = appDatabase.routeDao
        // The stored rows are read before any write, so the comparison reflects the table as it
        // was before this call.
        val oldEvents = eventDao.getAll()
        // This is a bound reference to replaceAll, invoked once at the end with both the delete
        // ids and the new list.
        val funcs = eventDao::replaceAll
        // ids of stored events that are no longer in the new list
        val deleteIds = oldEvents
            .filter { it.routeId !in events.map(RouteEntity::routeId) }
            .map(RouteEntity::routeId)
        funcs(deleteIds, events)
    }

    suspend fun insertAllMessages(messages: List<ChatMessage>) =
        appDatabase.trackingDao.insertAll(messages)
    suspend fun insertAllTrips(trips: List<SingleTrip>) =
        appDatabase.sessionDao.insertAll(trips)
    suspend fun insertAllCache(trips: List<Trip2>) =
        appDatabase.cacheDao.insertAll(trips)
}
