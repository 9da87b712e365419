/*
 * Declares the server calls the data layer makes: sign-in and registration, trips and their
 * refresh, chat messages, notifications, logs, faxes and partner bookings. Most calls suspend and
 * return a Result whose failure is an Error, or ApiError for two of them. A few report through a
 * callback or a nullable value instead. logout, loadTrips, saveTrips and loadMessages have bodies
 * that only forward to other members, so an implementation supplies just the underlying calls.
 * getOktaUrl, getFaqUrl and getTermsUrl are plain functions that callers can use outside a
 * coroutine.
 */
package unnamed

import com.ixrerex.android.gbt.data.model.SingleTripPatchItem
import com.ixrerex.android.gbt.data.model.SupportItem
import com.ixrerex.android.gbt.data.model.remote.fax.SendFaxRequest
import com.ixrerex.android.gbt.data.model.remote.isos.IsosCheckinRequest
import com.ixrerex.android.gbt.data.model.remote.isos.IsosCreateUserResponse
import com.ixrerex.android.gbt.data.model.remote.trips.TripRefreshTask
import java.util.Currency
import okhttp3.ResponseBody

/**
 * The app's server calls, as the data layer makes them. Koin binds it under the name "gbt" to
 * [TripAccountDriver].
 */
interface RemoteDataSource {

    suspend fun checkUsername(username: String): Result<Boolean, Error>

    suspend fun register(registerRequest: RegisterRequest): Result<RegisterResult, Error>

    suspend fun login(username: String, password: String): Result<BookingInfo, Error>

    /**
     * Returns nothing, so a failure can only surface as an exception.
     */
    suspend fun oktaLogout()

    /** The server session's sign-out: [oktaLogout] under the name the session service is called by. */
    suspend fun logout() = oktaLogout()

    suspend fun loginOkta(username: String): Result<BookingInfo, Error>

    fun getOktaUrl(username: String): String

    /**
     * Fails with ApiError rather than Error, like getMozioBookingUrl, so callers match on a
     * different error type.
     */
    suspend fun resendVerificationEmail(): Result<Boolean, ApiError>

    suspend fun resetPassword(email: String): Result<Boolean, Error>

    suspend fun recoverUsername(email: String): Result<Boolean, Error>

    suspend fun getContextualMessage(): Result<ContextualMessage, Error>

    fun getFaqUrl(): String

    fun getTermsUrl(): String

    /**
     * Both callback arguments are nullable. Which one is set on success or failure is left to the
     * implementation.
     */
    suspend fun fetchTrips(tripResponse: (List<Trip2>?, Error?) -> Unit)

    suspend fun fetchSingleTrips(trips: List<Trip2>?): Result<List<SingleTrip>, Error>

    // PopulateDataJob's names for fetchTrips, fetchSingleTrips and getMessages

    suspend fun loadTrips(tripResponse: (List<Trip2>?, Error?) -> Unit) = fetchTrips(tripResponse)

    /**
     * Only forwards to fetchSingleTrips and returns its Result of single trips; nothing here
     * stores anything.
     */
    suspend fun saveTrips(trips: List<Trip2>?) = fetchSingleTrips(trips)

    suspend fun loadMessages() = getMessages()

    /** The currencies the server lists (GET currencies), or the error, handed to [callback]. */
    suspend fun loadCurrencies(callback: (List<Currency>?, Error?) -> Unit)

    suspend fun patchSingleTrip(item: SingleTripPatchItem): Result<Boolean, Error>

    suspend fun registerForNotification(token: String): Result<Boolean, Error>

    suspend fun sendLogs(logs: List<UploadLog>): Result<Boolean, Error>

    suspend fun getMessages(): Result<List<ChatMessage>, Error>

    suspend fun postSupportItem(supportItem: SupportItem): Result<Boolean, Error>

    suspend fun putExpertCareMessage(messageId: String, expertCareMessage: Any): Result<Boolean, Error>

    suspend fun addMissingTrips(tripRequest: TripRequest): Result<Boolean, Error>

    /**
     * Returns a task or null, not a Result, so a failure carries no error value;
     * pollTripRefreshTask behaves the same way.
     */
    suspend fun startTripRefreshTask(): TripRefreshTask?

    suspend fun pollTripRefreshTask(taskId: String): TripRefreshTask?

    suspend fun getChatToken(userId: String): Result<String, Error>

    suspend fun getEvents(): Result<List<TripEvent>, Error>

    suspend fun getNeoBookingToken(companyName: String, token: String): Result<SubmitData, Error>

    suspend fun doNeoBookingLogin(companyName: String, dataValue: String): Result<LoginData, Error>

    suspend fun checkUserExists(email: String): Result<UserExists, Error>

    suspend fun getMozioBookingUrl(trainNumber: String, tripId: String): Result<String, ApiError>

    /**
     * The caller receives an OkHttp ResponseBody and must close it once the PDF is read, or the
     * connection is not released.
     */
    suspend fun downloadNeoPdf(url: String): Result<ResponseBody, Error>

    /**
     * Like sendFax, this returns a FaxResult directly rather than wrapping it in Result.
     */
    suspend fun getSendFax(tripId: String, deploymentId: String): FaxResult

    suspend fun sendFax(request: SendFaxRequest): FaxResult

    /**
     * Returns a nullable LoginResponse rather than login's Result of BookingInfo, so a failed
     * attempt gives only null.
     */
    suspend fun loginSync(username: String, password: String): LoginResponse?

    suspend fun fetchGbtUserProfile(): Result<BookingInfo, Error>

    suspend fun createIsosUserProfile(): Result<IsosCreateUserResponse, Error>

    suspend fun checkinIsosUser(request: IsosCheckinRequest): Result<String, Error>
}
