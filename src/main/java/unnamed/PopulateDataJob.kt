/*
 * Fills the data manager's lists and remote data in a fixed order. City images and check-in data
 * come from bundled JSON assets when their lists are empty. Currencies, the user profile, trips,
 * single trips and messages load when a flag forces them or their inputs are empty, and the
 * contextual message banner is fetched last. Each step assigns its error, possibly null, to the
 * shared holder, so a later step overwrites an earlier one. The currency and trip results arrive
 * through callbacks, so when they write the holder depends on the session service.
 */
package unnamed

import android.content.res.AssetManager
import com.google.gson.JsonParser
import com.ixrerex.android.gbt.AmexGbtApplication
import java.io.BufferedReader
import java.io.InputStreamReader
import java.util.Currency
import kotlinx.coroutines.runBlocking
import org.json.JSONArray

class PopulateDataJob(
    private val dataManager: DataManager,
    private val holder: ErrorHolder,
    private val refreshProfile: Boolean,
    private val profile: BookingInfo?,
    private val reloadTrips: Boolean,
    private val trips: List<*>,
    private val reloadSingleTrips: Boolean,
    private val singleTrips: List<*>,
    private val cachedMessages: List<*>
) : suspend () -> Unit {
    override suspend fun invoke() {
        // Loads only when the list is empty, and results are appended to the list that
        // peekPendingEvents returns.
        if (dataManager.peekPendingEvents().isEmpty()) {
            val pendingEvents = dataManager.peekPendingEvents()
            val imagesFile = dataManager.peekCityImagesFileName()
            // Opens the asset named by peekCityImagesFileName with buffered access. The use block
            // closes the reader, and with it the stream, after the whole text is read.
            val inputStream = AmexGbtApplication.appContext.assets.open(
                imagesFile,
                AssetManager.ACCESS_BUFFER
            )
            val json = BufferedReader(
                InputStreamReader(inputStream, Charsets.UTF_8),
                8192
            ).use { it.readText() }
            // JSONArray throws if the text is not a JSON array, and that ends this invocation
            // before any later step runs.
            val jsonArray = JSONArray(json)
            pendingEvents.clear()
            val length = jsonArray.length()
            for (index in 0 until length) {
                // getJSONObject throws for an element that is not an object. Each object is
                // re-serialised and mapped by Gson to a CityImage, and a null result is not added.
                val jsonObject = jsonArray.getJSONObject(index)
                if (jsonObject != null) {
                    val result = dataManager.gson.fromJson(
                        JsonParser().parse(jsonObject.toString()),
                        CityImage::class.java
                    )
                    if (result != null) {
                        pendingEvents.add(result)
                    }
                }
            }
        }
        // Follows the same asset pattern for check-in data: the file named by peekCheckinFileName
        // is parsed into CheckInInfo items.
        if (dataManager.peekAirlines().isEmpty()) {
            val pendingEvents = dataManager.peekAirlines()
            val checkinFile = dataManager.peekCheckinFileName()
            val inputStream = AmexGbtApplication.appContext.assets.open(
                checkinFile,
                AssetManager.ACCESS_BUFFER
            )
            val json = BufferedReader(
                InputStreamReader(inputStream, Charsets.UTF_8),
                8192
            ).use { it.readText() }
            val jsonArray = JSONArray(json)
            pendingEvents.clear()
            val length = jsonArray.length()
            for (index in 0 until length) {
                val jsonObject = jsonArray.getJSONObject(index)
                if (jsonObject != null) {
                    val result = dataManager.gson.fromJson(
                        JsonParser().parse(jsonObject.toString()),
                        CheckInInfo::class.java
                    )
                    if (result != null) {
                        pendingEvents.add(result)
                    }
                }
            }
        }
        // Currencies load only when the data store has none. When the callback fires, it hands the
        // result to onCurrenciesResult and stores its error in the holder.
        if (dataManager.peekDataStore().getCurrencies() == null) {
            val loadCurrenciesCallback = { currencies: List<Currency>?, error: Error? ->
                dataManager.onCurrenciesResult(currencies, error)
                holder.error = error
            }
            DataManager.sessionService.loadCurrencies(loadCurrenciesCallback)
        }
        // Refetches when forced or when checkProfileEmpty reports the given profile empty. The
        // result is split into two nullable arguments, so ResultSuccess(p) becomes (p, null) and
        // ResultFailure(e) becomes (null, e).
        if (refreshProfile || dataManager.checkProfileEmpty(profile)) {
            val profileResult = dataManager.getUserProfile()
            holder.error = dataManager.populateUserProfile(
                if (profileResult is ResultSuccess) profileResult.value else null,
                if (profileResult is ResultFailure) profileResult.value else null
            )
        }

        // The trips callback blocks whatever thread invokes it with runBlocking until the suspend
        // populateTrips returns. It then records the returned error.
        if (reloadTrips || trips.isEmpty()) {
            val loadTripsCallback = { tripList: List<Trip2>?, error: Error? ->
                runBlocking {
                    holder.error = dataManager.populateTrips(tripList, error)
                }
            }
            DataManager.sessionService.loadTrips(loadTripsCallback)
        }

        // Saves all events loaded from the repository through saveTrips and passes the split
        // success or failure value to onSingleTripsSaved.
        if (reloadSingleTrips || singleTrips.isEmpty()) {
            val sessionService = DataManager.sessionService
            val repository = dataManager.peekRepository()
            val events = repository.loadAllEvents()
            val saveTripsResult = sessionService.saveTrips(events)
            holder.error = dataManager.onSingleTripsSaved(
                if (saveTripsResult is ResultSuccess) saveTripsResult.value else null,
                if (saveTripsResult is ResultFailure) saveTripsResult.value else null
            )
        }

        // Messages load only when the caller passed no cached messages.
        if (cachedMessages.isEmpty()) {
            val messagesResult = DataManager.sessionService.loadMessages()
            holder.error = dataManager.populateMessages(
                if (messagesResult is ResultSuccess) messagesResult.value else null,
                if (messagesResult is ResultFailure) messagesResult.value else null
            )
        }
        // Runs on every invocation as the final step, whatever the earlier steps reported.
        dataManager.fetchContextualMessageBanner()
    }
}
