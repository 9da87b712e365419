/*
 * Carries out the app's remote account, trip, messaging, fax and partner-booking calls through the
 * injected RemoteApi and turns each response into a Success or Failure result, a callback, or a
 * nullable value. Most authenticated methods follow one pattern: HeaderValidator is run inside
 * check(), so an invalid header set throws and lands in the same catch block as network errors;
 * the request is sent; and only a successful response with a non-null body counts as success. The
 * login methods write tokens, user id and a new session id into UserPreferences through
 * saveSession. resendVerificationEmail and fetchGbtUserProfile later read that stored user id, so
 * a login has to come first. Many failure paths also report an AppEventType to LogReporter.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.os.Build
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.ixrerex.android.gbt.AmexGbtApplication
import com.ixrerex.android.gbt.data.model.SingleTripPatchItem
import com.ixrerex.android.gbt.data.model.SupportItem
import com.ixrerex.android.gbt.data.model.db.GbtLogContent
import com.ixrerex.android.gbt.data.model.remote.fax.FaxErrorCode
import com.ixrerex.android.gbt.data.model.remote.fax.SendFaxRequest
import com.ixrerex.android.gbt.data.model.remote.fcm.DeviceRegisterRequest
import com.ixrerex.android.gbt.data.model.remote.isos.IsosCheckinRequest
import com.ixrerex.android.gbt.data.model.remote.isos.IsosCreateUserResponse
import com.ixrerex.android.gbt.data.model.remote.mozio.MozioBookingRequest
import com.ixrerex.android.gbt.data.model.remote.trips.TripRefreshTask
import com.ixrerex.android.gbt.prod.BuildConfig
import com.ixrerex.android.gbt.prod.R
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.io.IOException
import java.util.Currency
import java.util.Locale
import java.util.UUID

/**
 * The RemoteApi comes in through the constructor, while the other collaborators are looked up
 * through Koin. Every public method overrides a BaseDriver operation.
 */
class TripAccountDriver(private val service: RemoteApi) : KoinComponent, BaseDriver() {

    /**
     * Koin resolves this on first access. The class both writes it (tokens, user id, session id,
     * external id) and reads it (user id, environment flags for getBaseUrl).
     */
    private val userPrefs by inject<UserPreferences>()
    private val requestParams by inject<ApiHeaders>()
    /**
     * Only fetchGbtUserProfile reads this, to copy a locally stored code onto the fetched profile.
     */
    private val profileStore by inject<ItineraryRepository>()
    /**
     * Only getEvents reads this, to look up a local trip for each event's subtitle.
     */
    private val tripStore by inject<DataManager>()
    /**
     * Failure paths send an AppEventType name plus the exception text here. Callers still receive
     * a Failure or null.
     */
    private val logger by inject<LogReporter>()

    /**
     * Read once at construction. The two unauthenticated calls that check connectivity before
     * sending a request use it.
     */
    private val appContext: Context = AmexGbtApplication.appContext

    /**
     * Success is decided only by a 2xx response with a body, so this method never returns
     * Success(false). Every "not available" outcome is a Failure carrying a message.
     */
    override suspend fun checkUsername(username: String): Result<Boolean, Error> {
        // Returns early while offline, so no request is attempted and no exception path runs.
        if (NetworkStatus.isOnline(appContext).not()) {
            return Failure(Error("Not connected to network"))
        }
        return try {
            val response =
                service.checkUsernameAvailability(
                    username,
                    requestParams.getChannelHeaders()
                )
            return if (response.isSuccessful && response.body != null)
                Success(true)
            else Failure(Error("Username unavailable"))
        } catch (e: Exception) {
            Failure(Error("Could not check whether username is available"))
        }
    }

    /**
     * Posts the registration with channel headers. A 2xx response with a body returns the decoded
     * RegisterResult unchanged.
     */
    override suspend fun register(registerRequest: RegisterRequest): Result<RegisterResult, Error> {
        if (NetworkStatus.isOnline(appContext).not()) {
            return Failure(Error("Not connected to network"))
        }
        return try {
            val response = service.register(
                requestParams.getChannelHeaders(),
                registerRequest
            )
            return if (response.isSuccessful && response.body != null)
                Success(response.body!!)
            else Failure(Error("Registration Failure"))
        } catch (e: Exception) {
            ErrorLogger.d(e)
            // This default survives whenever the cause's message cannot be read as a JSON array
            // whose first element has a "code" string.
            var code = "Registration Failure - Unknown Error"
            try {
                // With no cause, "{}" is used. It is an object rather than an array, so JSONArray
                // throws JSONException and the default code is kept.
                val message = e.cause?.message ?: "{}"
                // Takes the first element as an object. For example, a cause message of
                // [{"code":"X1"}] makes the Failure carry "X1".
                val errorArray: JSONObject? = JSONArray(message)[0] as JSONObject
                code = errorArray?.getString("code") ?: code
            } catch (ex:JSONException){

            }
            Failure(Error(code))
        }
    }

    /**
     * Logs in with headers built from the username and password. A valid response saves the
     * session first, then returns a BookingInfo whose code is the typed username and whose
     * separator is the server user id.
     */
    override suspend fun login(username: String, password: String): Result<BookingInfo, Error> {

        return try {
            val response = service.login(requestParams.getLoginHeaders(username, password))
            val loginResponse = response.body

            if (response.isSuccessful && loginResponse != null) {
                if (loginResponse.isValid()) {
                    saveSession(loginResponse)
                    val booking = BookingInfo()
                    booking.code = username
                    booking.separator = loginResponse.userId
                    Success(booking)
                } else {
                    Failure(Error("Login Failure - Empty or Invalid Response"))
                }
            } else {
                // On a non-2xx response, the raw error body text becomes the error message.
                Failure(Error(response.errorBody?.string() ?: "Login Failure - Unknown Error"))
            }
        } catch (e: Exception) {
            // An Error carried as the cause is passed through as is. Otherwise the localized
            // default login message is used.
            val error = e.cause as? Error
            Failure(error
                ?: Error(UiResources.getStringResource(R.string.login_default_error_message)))
        }
    }

    /**
     * Every failure is only logged and never reaches the caller, including an invalid header set
     * caught by check(). The logout response itself is not inspected.
     */
    override suspend fun oktaLogout() {
        try {
            check(HeaderValidator.isValid(requestParams.getAuthHeaders()))
            service.oktaLogout(requestParams.getAuthHeaders())
        } catch (e: Exception) {
            logger.logError(
                AppEventType.LOGOUT_FAILURE.name,
                GbtLogContent("${AppEventType.LOGOUT_FAILURE.description} : $e")
            )
        }
    }

    /**
     * A second login flow with headers built from the username alone. It differs from login in two
     * ways: the booking code stays unset, and a fixed bearer label is stored through setToken
     * after the session is saved.
     */
    override suspend fun loginOkta(username: String): Result<BookingInfo, Error> {

        return try {
            val response = service.oktaLogin(
                requestParams.getOktaHeaders(username)
            )
            val loginResponse = response.body
            if (response.isSuccessful && loginResponse != null) {
                if (loginResponse.isValid()) {
                    saveSession(loginResponse)
                    val booking = BookingInfo()

                    booking.separator = loginResponse.userId
                    // This runs after saveSession, so it only happens once the response has passed
                    // isValid().
                    requestParams.setToken("OktaBearer")
                    Success(booking)
                } else {
                    Failure(Error("Login Failure - Empty or Invalid Response"))
                }
            } else {
                Failure(Error(response.errorBody?.string() ?: "Login Failure - Unknown Error"))
            }
        } catch (e: Exception) {
            val error = e.cause as? Error
            Failure(error ?: Error("Login Failure"))
        }

    }

    override fun getOktaUrl(username: String): String {
        return "${getBaseUrl()}/public/okta.html?username=${Uri.encode(username, "@")}"
    }

    /**
     * Sends the user id stored by the last saveSession. Both a rejected response and an exception
     * without an ApiError cause give ApiError(1000).
     */
    override suspend fun resendVerificationEmail(): Result<Boolean, ApiError> {
        return try {
            val response = service.resendEmail(
                requestParams.getChannelHeaders(),
                userPrefs.userId
            )
            return if (response.isSuccessful && response.body != null) {
                Success(true)
            } else {
                Failure(ApiError(1000))
            }
        } catch (e: Exception) {
            val apiError = e.cause as? ApiError
            Failure(apiError ?: ApiError(1000))
        }
    }

    /**
     * Wraps the address in a one-field Gson JsonObject, {"email": ...}, as the request body.
     */
    override suspend fun resetPassword(email: String): Result<Boolean, Error> {
        try {
            val bodyObject = JsonObject()
            bodyObject.addProperty("email", email)
            val response = service.forgotPassword(
                requestParams.getChannelHeaders(),
                bodyObject
            )
            if (response.isSuccessful && response.body != null) {
                return Success(true)
            } else {
                // The server's error body text, when present, becomes the message shown for a
                // rejected reset.
                return Failure(Error(response.errorBody?.string() ?: "Reset Password - Error"))
            }
        } catch (e: Exception) {
            val error = e.cause as? Error
            return Failure(error ?: Error("Reset Password Failure"))
        }
    }

    /**
     * Unlike resetPassword, the email is passed straight to the service call instead of inside a
     * JSON body.
     */
    override suspend fun recoverUsername(email: String): Result<Boolean, Error> {
        try {
            val response = service.recoverUsername(
                requestParams.getChannelHeaders(),
                email
            )
            if (response.isSuccessful && response.body != null) {
                return Success(true)
            } else {
                return Failure(Error(response.errorBody?.string() ?: "Recover Username - Error"))
            }
        } catch (e: Exception) {
            val error = e.cause as? Error
            return Failure(error ?: Error("Recover Username Failure"))
        }
    }

    /**
     * Sends the default locale as a BCP 47 tag, for example "en-US". Unlike most calls here,
     * success does not require a body, so the mapper may receive null.
     */
    override suspend fun getContextualMessage(): Result<ContextualMessage, Error> {
        try {
            val locale = Locale.getDefault().toLanguageTag()
            val response = service.getBanner(requestParams.getCommonHeaders(), locale)
            val body = response.body
            // A 204 (no banner for this user) gives no body: the empty banner replaces the one held.
            if (response.isSuccessful) {
                return Success(GbtMapper.toContextualMessage(body))
            } else {
                return Failure(Error("Error fetching contextual message"))
            }
        } catch (e: Exception) {
            return Failure(Error("Error fetching contextual message"))
        }
    }

    /**
     * Both static pages hang off getBaseUrl, so they follow the same flavour and environment
     * choice.
     */
    override fun getFaqUrl(): String {
        return "${getBaseUrl()}/public/faq.html"
    }

    override fun getTermsUrl(): String {
        return "${getBaseUrl()}/public/userterms.html"
    }

    /**
     * Callback form: the list is mapped with GbtMapper.toTrip2 on success. On failure the list is
     * null and an Error is passed instead.
     */
    override suspend fun fetchTrips(tripResponse: (List<Trip2>?, Error?) -> Unit) {
        try {
            // An invalid header set throws IllegalStateException here. It is handled by the catch
            // below like any network error.
            check(HeaderValidator.isValid(requestParams.getAuthHeaders()))
            val response = service.getTrips(requestParams.getAuthHeaders())
            val tripList = response.body

            if (tripList != null && response.isSuccessful) {

                tripResponse.invoke(tripList.map { GbtMapper.toTrip2(it) }, null)
            } else {
                tripResponse.invoke(null, Error("Trips Fetch Failure - Unknown Error"))
            }
        } catch (e: Exception) {
            logger.logError(
                AppEventType.TRIPS_FETCH_FAILURE.name,
                GbtLogContent("${AppEventType.TRIPS_FETCH_FAILURE.description} : $e")
            )
            // An ApiError cause is passed on so callers can read its code. Any other cause becomes
            // a generic Error.
            tripResponse.invoke(null, (e.cause as? ApiError) ?: Error("Trips Fetch Failure"))
        }
    }

    /**
     * Fetches each trip one after another. A failure other than ApiError code 1000 drops only that
     * trip. For example, with three trips where the second gets a non-2xx reply, the result is
     * Success with two trips. If the second instead yields code 1000, the whole call fails and the
     * collected trips are discarded.
     */
    override suspend fun fetchSingleTrips(trips: List<Trip2>?): Result<List<SingleTrip>, Error> {
        val singleTripList = mutableListOf<SingleTrip>()
        // A null or empty list fails before any request is made.
        if (trips.isNullOrEmpty()) {
            return Failure(Error("Trips List is Empty"))
        }
        var noBookingFound = false
        trips.forEach {
            when (val st = fetchSingleTrip(it.tripId)) {
                is Success -> singleTripList.add(st.value)
                is Failure -> {
                    if ((st.error as? ApiError)?.code == 1000) {
                        noBookingFound = true
                    } //  ignore
                }
            }
        }
        return if (!noBookingFound) Success(singleTripList) else Failure(Error("Single Trips Fetch Failure"))
    }

    /**
     * Loads one trip by id. The catch order matters: IOException is handled before the general
     * Exception, so only I/O failures can produce an ApiError.
     */
    private suspend fun fetchSingleTrip(tripId: String): Result<SingleTrip, Error> {
        try {
            check(HeaderValidator.isValid(requestParams.getAuthHeaders()))
            val response = service.getTrip(
                tripId,
                requestParams.getAuthHeaders()
            )
            val tripItem = response.body
            if (response.isSuccessful && tripItem != null) {
                return Success(GbtMapper.toSingleTrip(tripItem))
            } else {
                return Failure(Error("Single Trips Fetch Failure - Unknown Error"))
            }

        } catch (e: IOException) {
            val error = e.cause as? ApiError
            // An I/O failure with no ApiError cause becomes ApiError(1000). This is the code
            // fetchSingleTrips treats as fatal for the whole batch.
            return Failure(error ?: ApiError(1000))
        } catch (e: Exception) {
            // Everything else gives a plain Error, so fetchSingleTrips skips the trip. That
            // includes the IllegalStateException from check().
            return Failure(Error("Single Trips Fetch Failure"))
        }
    }

    /**
     * Sends only the custom name from the patch item, addressed by its trip id. Success needs a
     * non-null response body.
     */
    override suspend fun patchSingleTrip(item: SingleTripPatchItem): Result<Boolean, Error> {
        return try {
            check(HeaderValidator.isValid(requestParams.getAuthHeaders()))
            val response =
                service.updateTrip(
                    item.tripId,
                    requestParams.getAuthHeaders(),
                    TripPatchRequest(item.customName)
                )
            val tripPatchItem = response.body
            if (response.isSuccessful && tripPatchItem != null) {
                Success(true)
            } else {
                Failure(Error("Error patching trip"))
            }
        } catch (e: Exception) {
            logger.logError(
                AppEventType.PATCH_SINGLE_TRIP_FAILURE.name,
                GbtLogContent("${AppEventType.PATCH_SINGLE_TRIP_FAILURE.description} : $e")
            )
            // Uses the cause's message when there is one, so server-side text can reach the
            // caller.
            Failure(Error(e.cause?.message ?: "Error patching trip"))
        }
    }

    /**
     * Wraps the push token in DeviceRegisterRequest. Unlike most failure paths here, failures are
     * not logged.
     */
    override suspend fun registerForNotification(token: String): Result<Boolean, Error> {
        return try {
            check(HeaderValidator.isValid(requestParams.getAuthHeaders()))
            val response = service.registerDevice(
                DeviceRegisterRequest(token),
                requestParams.getAuthHeaders()
            )
            val tokenResponse = response.body
            if (response.isSuccessful && tokenResponse != null) {
                Success(true)
            } else {
                Failure(Error("Error on sending token"))
            }
        } catch (e: Exception) {
            Failure(Error(e.cause?.message ?: "Error on sending token"))
        }
    }

    /**
     * Converts the stored logs with GbtMapper.toLogEntries and uploads them in one request.
     */
    override suspend fun sendLogs(logs: List<UploadLog>): Result<Boolean, Error> {
        return try {
            check(HeaderValidator.isValid(requestParams.getAuthHeaders()))

            val response = service.uploadMobileLogs(
                requestParams.getAuthHeaders(),
                GbtMapper.toLogEntries(logs)
            )

            val logItem = response.body
            if (response.isSuccessful && logItem != null) {
                Success(true)
            } else {
                // Any rejected upload, or one without a body, reports this same message whatever
                // the status code.
                Failure(Error("Logs - Authentication Error"))
            }
        } catch (e: Exception) {
            logger.logError(
                AppEventType.LOGS_SEND_FAILURE.name,
                GbtLogContent("${AppEventType.LOGS_SEND_FAILURE.description} : $e")
            )
            Failure(Error(e.cause?.message ?: "Error on sending logs"))
        }
    }

    /**
     * Callback form like fetchTrips, but without the header check. Every failure, whether a
     * rejected response or an exception, gives the same message.
     */
    override suspend fun loadCurrencies(callback: (List<Currency>?, Error?) -> Unit) {
        try {
            val response = service.getCurrencies(requestParams.getAuthHeaders())
            val currencies = response.body
            if (response.isSuccessful && currencies != null) callback(currencies, null)
            else callback(null, Error("Currencies - Error"))
        } catch (e: Exception) {
            callback(null, Error("Currencies - Error"))
        }
    }

    /**
     * Requests messages for the default locale. Success needs only a 2xx status, so a missing body
     * yields an empty list rather than a Failure.
     */
    override suspend fun getMessages(): Result<List<ChatMessage>, Error> {
        return try {
            check(HeaderValidator.isValid(requestParams.getAuthHeaders()))
            val locale = Locale.getDefault().toLanguageTag()
            val response = service.getMessages(
                locale,
                requestParams.getAuthHeaders()
            )

            return if (response.isSuccessful) {
                val chatMessages = mutableListOf<ChatMessage>()
                response.body?.forEach { message ->
                    chatMessages.add(GbtMapper.toChatMessage(message))
                }
                Success(chatMessages)
            } else {
                Failure(Error("Expert Care Messages - Error"))
            }
        } catch (e: Exception) {
            logger.logError(
                AppEventType.EXPERT_CARE_MESSAGE_GET_FAILURE.name,
                GbtLogContent("${AppEventType.EXPERT_CARE_MESSAGE_GET_FAILURE.description} : $e")
            )
            // An ApiError cause is returned as is, so callers can branch on its code.
            Failure((e.cause as? ApiError) ?: Error("Expert Care Messages - Authentication Error"))
        }
    }

    /**
     * Serialises the item's own toJson() result with Gson into an application/json body. It also
     * adds an Accept-Encoding header to the map returned by getAuthHeaders before sending.
     */
    override suspend fun postSupportItem(supportItem: SupportItem): Result<Boolean, Error> {
        return try {
            check(HeaderValidator.isValid(requestParams.getAuthHeaders()))
            var body =
                Gson().toJson(supportItem.toJson())
                    .toRequestBody("application/json".toMediaTypeOrNull())

            var headerMap = requestParams.getAuthHeaders()
            // The map from getAuthHeaders is mutable, since it is written to here.
            headerMap["Accept-Encoding"] = "gzip, deflate"
            val response = service.postSupportItem(
                body,
                headerMap
            )
            val responseBody = response.body
            if (response.isSuccessful && responseBody != null) {
                Success(true)
            } else
                Failure(Error("Support Item Failure - Authentication Error"))
        } catch (e: Exception) {
            logger.logError(
                AppEventType.SUPPORT_ITEM_FAILURE.name,
                GbtLogContent("${AppEventType.SUPPORT_ITEM_FAILURE.description} : $e")
            )
            // With no ApiError cause, this falls back to ApiError(1000), matching
            // resendVerificationEmail.
            Failure((e.cause as? ApiError) ?: ApiError(1000))
        }
    }

    /**
     * The payload is typed Any and handed to the service without conversion, so whatever the
     * service serialises is what gets sent.
     */
    override suspend fun putExpertCareMessage(
        messageId: String,
        expertCareMessage: Any
    ): Result<Boolean, Error> {
        return try {
            check(HeaderValidator.isValid(requestParams.getAuthHeaders()))
            val response = service.updateExpertCareMessages(
                messageId,
                requestParams.getAuthHeaders(),
                expertCareMessage
            )
            val responseBody = response.body
            if (response.isSuccessful && responseBody != null) {
                Success(true)
            } else {
                Failure(Error("Put Expert Care Message - Error"))
            }
        } catch (e: Exception) {
            logger.logError(
                AppEventType.EXPERT_CARE_MESSAGE_PUT_FAILURE.name,
                GbtLogContent("${AppEventType.EXPERT_CARE_MESSAGE_PUT_FAILURE.description} : $e")
            )
            Failure(Error(e.cause?.message ?: "Put Expert Care Message Failure"))
        }
    }

    /**
     * Sends the TripRequest to the addPnr endpoint. Success only requires a 2xx response with a
     * body.
     */
    override suspend fun addMissingTrips(tripRequest: TripRequest): Result<Boolean, Error> {
        return try {
            check(HeaderValidator.isValid(requestParams.getAuthHeaders()))
            val response = service.addPnr(
                requestParams.getAuthHeaders(),
                tripRequest
            )
            val responseBody = response.body
            if (response.isSuccessful && responseBody != null) {
                Success(true)
            } else {
                Failure(Error("Add Missing Trips - Error"))
            }
        } catch (e: Exception) {
            logger.logError(
                AppEventType.ADD_MISSING_TRIPS_FAILURE.name,
                GbtLogContent("${AppEventType.ADD_MISSING_TRIPS_FAILURE.description} : $e")
            )
            Failure(Error(e.cause?.message ?: "Add Missing Trips"))
        }
    }

    /**
     * Returns the response body without checking the status, so a rejected request can still
     * produce a body or null. Exceptions are logged and return null.
     */
    override suspend fun startTripRefreshTask(): TripRefreshTask? {
        return try {
            check(HeaderValidator.isValid(requestParams.getAuthHeaders()))
            val response = service.postTripRefreshTask(requestParams.getAuthHeaders())
            val tripRefreshTask = response.body
            tripRefreshTask
        } catch (e: Exception) {
            logger.logError(
                AppEventType.START_REFRESH_TASK_FAILURE.name,
                GbtLogContent("${AppEventType.START_REFRESH_TASK_FAILURE.description} : $e")
            )
            null
        }
    }

    /**
     * Polls the task named by taskId with the same nullable contract as startTripRefreshTask.
     * Callers can take this id from the task that start returned.
     */
    override suspend fun pollTripRefreshTask(taskId: String): TripRefreshTask? {
        return try {
            check(HeaderValidator.isValid(requestParams.getAuthHeaders()))
            val response = service.getTripRefreshTask(
                taskId,
                requestParams.getAuthHeaders()
            )
            val tripRefreshTask = response.body
            tripRefreshTask
        } catch (e: Exception) {
            logger.logError(
                AppEventType.POLL_REFRESH_TASK_FAILURE.name,
                GbtLogContent("${AppEventType.POLL_REFRESH_TASK_FAILURE.description} : $e")
            )
            null
        }
    }

    /**
     * Only the token string is returned from the response object. Its other fields are dropped.
     */
    override suspend fun getChatToken(userId: String): Result<String, Error> {
        return try {
            check(HeaderValidator.isValid(requestParams.getAuthHeaders()))
            val response = service.getImplicitChatToken(requestParams.getAuthHeaders(), userId)
            val chatTokenResponse = response.body
            if (response.isSuccessful && chatTokenResponse != null) {
                Success(chatTokenResponse.token)
            } else {
                Failure(Error("Chat Token - Authentication Error"))
            }
        } catch (e: Exception) {
            logger.logError(
                AppEventType.CHAT_TOKEN_GET_FAILURE.name,
                GbtLogContent("${AppEventType.CHAT_TOKEN_GET_FAILURE.description} : $e")
            )
            Failure(Error(e.cause?.message ?: "Error on getting chat token"))
        }
    }

    /**
     * Maps every event in order. Each event's subtitle comes from the local trip whose id matches
     * the event's item id.
     */
    override suspend fun getEvents(): Result<List<TripEvent>, Error> {
        return try {
            check(HeaderValidator.isValid(requestParams.getAuthHeaders()))
            val response = service.getEvents(requestParams.getAuthHeaders())

            val eventResponse = response.body
            if (response.isSuccessful && eventResponse != null) {
                val eventList = mutableListOf<TripEvent>()

                eventResponse.events.forEach { event ->
                    val subtitle = tripStore.findTripById(event.itemId)?.subtitle ?: "generic_00"
                    eventList.add(GbtMapper.toEvent(event, subtitle))
                }

                Success(eventList)
            } else {
                Failure(Error("Error on getting events"))
            }

        } catch (e: Exception) {
            logger.logError(
                AppEventType.EVENTS_GET_FAILURE.name,
                GbtLogContent("${AppEventType.EVENTS_GET_FAILURE.description} : $e")
            )
            Failure(Error(e.cause?.message ?: "Error on getting events"))
        }
    }

    /**
     * Sends the token plus a device description with no auth headers. For example, the model
     * string is the manufacturer and model joined by a space, and the OS is the release string.
     */
    override suspend fun getNeoBookingToken(companyName: String, token: String): Result<SubmitData, Error> =
        try {
            val deviceModel = Build.MANUFACTURER + " " + Build.MODEL
            val deviceOS =  Build.VERSION.RELEASE
            val tokenData = TokenAccessRequest(token, deviceModel = deviceModel, deviceOS = deviceOS)
            val response = service.sendToUrl(buildServiceUrl(companyName) + "/TokenAccessActivation", tokenData)
            val returnValue = response.body
            if (response.isSuccessful && returnValue != null)
                Success(returnValue)
            else Failure(Error("Token access error"))
        } catch (e: Exception) {
            // Unlike most methods here, this reads the exception's own message rather than its
            // cause's message.
            Failure(Error(e.message?:"Token access failure"))
        }

    override suspend fun doNeoBookingLogin(companyName: String, dataValue: String): Result<LoginData, Error> {
        // A blank company or token fails before any URL is built or a request is sent.
        if (companyName.isBlank() || dataValue.isBlank())
            return Failure(Error("Acme Login error"))

        // The "$" is concatenated on its own because "$expand" inside a Kotlin string would be
        // read as a template reference. The result ends in ?$expand=User.
        val serviceUrl = buildServiceUrl(companyName) + "/SignIn/Token?" + "$" + "expand=User"
        return try {
            val tokenData = SubmitData(dataValue)
            val response = service.postToUrl(serviceUrl, tokenData)
            val loginResponse = response.body
            if (response.isSuccessful && loginResponse != null)
                // Only the inner data of the login response is returned.
                Success(loginResponse.data)
            else Failure(Error("Acme Login error"))
        } catch (e: Exception) {
            Failure(Error(e.cause?.message?:"Acme Login failure"))
        }
    }

    /**
     * The email is sent in the headers built by getUsernameHeaders, not in a body.
     */
    override suspend fun checkUserExists(email: String): Result<UserExists, Error> =
        try {
            val response = service.checkUserExists(requestParams.getUsernameHeaders(email))
            val returnValue = response.body
            if (response.isSuccessful && returnValue != null)
                Success(returnValue)
            else Failure(Error("Error checking user existence"))
        } catch (e: Exception) {
            Failure(Error(e.cause?.message?:"Error checking user existence"))
        }

    /**
     * Always fails with an ApiError. A rejected response gives code 3000. An exception keeps its
     * ApiError cause's code when there is one, otherwise 3000, and a new ApiError is built that
     * copies only the code.
     */
    override suspend fun getMozioBookingUrl(trainNumber: String, tripId: String)
            : Result<String, ApiError> {
        return try {
            check(HeaderValidator.isValid(requestParams.getAuthHeaders()))
            val response = service.createMozioBooking(
                requestParams.getAuthHeaders(),
                MozioBookingRequest(trainNumber, tripId)
            )
            val urlObject = response.body

            if (response.isSuccessful && urlObject != null) {
                Success(urlObject.url)
            } else {
                Failure(ApiError(3000))
            }

        } catch (e: Exception) {
            logger.logError(
                AppEventType.MOZIO_URL_GET_FAILURE.name,
                GbtLogContent("${AppEventType.MOZIO_URL_GET_FAILURE.description} : $e")
            )
            val error = e.cause as? ApiError
            Failure(ApiError(error?.code ?: 3000))
        }

    }

    /**
     * Downloads from any given URL using the token headers. The raw ResponseBody is returned, and
     * the caller is left to read and close it.
     */
    override suspend fun downloadNeoPdf(url: String): Result<ResponseBody, Error> =
        try {
            val response = service.getFromUrl(url, requestParams.getNeoTokenHeaders())
            val returnValue = response.body
            if (response.isSuccessful && returnValue != null)
                Success(returnValue)
            else Failure(Error("Download failure"))
        } catch (e: Exception) {
            Failure(Error(""))
        }

    override suspend fun getSendFax(tripId: String, deploymentId: String): FaxResult {
        try {
            // An invalid header set or a blank id throws IllegalStateException. The catch below
            // turns that into an UNKNOWN fax error.
            check(HeaderValidator.isValid(requestParams.getAuthHeaders())
                    && tripId.isNotBlank()
                    && deploymentId.isNotBlank())
            // A fresh random id is sent with every call, so two retries of the same fax never
            // share an appRequestId.
            val uniqueId = UUID.randomUUID().toString()
            val response = service.getFax(mapOf("tripId" to tripId, "deploymentId" to deploymentId, "appRequestId" to uniqueId), requestParams.getAuthHeaders())
            return toFaxResult(response)
        } catch (ex: IllegalStateException) {
            return FaxResult(null, FaxError(FaxErrorCode.UNKNOWN))
        }
    }

    /**
     * Same request-id and error pattern as getSendFax. Only the header check is made, and it sends
     * the caller's request body.
     */
    override suspend fun sendFax(request: SendFaxRequest): FaxResult {
        try {
            check(HeaderValidator.isValid(requestParams.getAuthHeaders()))
            val uniqueId = UUID.randomUUID().toString()
            val response = service.sendFax(mapOf("appRequestId" to uniqueId), request, requestParams.getAuthHeaders())
            return toFaxResult(response)
        } catch (ex: IllegalStateException) {
            return FaxResult(null, FaxError(FaxErrorCode.UNKNOWN))
        }
    }

    /**
     * The error body is read once, before branching. A 2xx response with a body returns its
     * status. A non-2xx response with an error body is parsed as a FaxResponse to recover code and
     * message. Every other combination becomes UNKNOWN.
     */
    private fun toFaxResult(response: ApiResponse<FaxResponse?>): FaxResult {
        val responseBody = response.body
        val responseError = response.errorBody?.string()
        return if (response.isSuccessful && responseBody != null)
            FaxResult(responseBody.status, null)
        else if (!response.isSuccessful && responseError != null){
            val errorResponse = try {
                // Gson fills the fields by name. Malformed JSON gives null, which then falls back
                // to UNKNOWN with an empty message.
                Gson().fromJson(responseError, FaxResponse::class.java)
            } catch (e: JsonParseException) {
                null
            }
            val errorCode = errorResponse?.code ?: FaxErrorCode.UNKNOWN
            val errorMessage = errorResponse?.message ?: ""
            FaxResult(null, FaxError(errorCode, errorMessage))
        }
        else
            FaxResult(null, FaxError(FaxErrorCode.UNKNOWN))
    }

    /**
     * Returns the body of any 2xx response even if isValid() fails. The session is saved only for
     * a valid one. A non-2xx response or an IOException gives null, while other exceptions
     * propagate.
     */
    override suspend fun loginSync(username: String, password: String): LoginResponse? =
        try {
            val response = service.login(requestParams.getLoginHeaders(username, password))
            var loginResponse: LoginResponse? = null
            if (response.isSuccessful) {
                loginResponse = response.body
                if (loginResponse != null && loginResponse.isValid()) {
                    saveSession(loginResponse)
                }
            }
            loginResponse
        } catch (e: IOException) {
            null
        }

    /**
     * Needs valid headers and a non-blank stored user id before requesting the profile.
     */
    override suspend fun fetchGbtUserProfile(): Result<BookingInfo, Error> {
        return try {
            check(HeaderValidator.isValid(requestParams.getAuthHeaders())
                    && userPrefs.userId.isNotBlank())
            val response = service.getUser(
                userPrefs.userId,
                requestParams.getAuthHeaders()
            )
            val profile = response.body

            if (response.isSuccessful && profile != null) {
                val info = GbtMapper.toBookingInfo(profile)
                // A missing external id is stored as an empty string, which overwrites any earlier
                // value.
                userPrefs.externalId = profile.externalId ?: ""
                // The code is not part of the server profile. It is copied from the local profile
                // matched by separator, or left empty when none matches.
                val localProfile = profileStore.findProfileBySeparator(info.separator)
                info.code = localProfile?.code ?: ""
                Success(info)
            } else {
                Failure(Error("Profile Fetch Failure - Unknown Error"))
            }
        } catch (e: Exception) {
            logger.logError(
                AppEventType.PROFILE_FETCH_FAILURE.name,
                GbtLogContent("${AppEventType.PROFILE_FETCH_FAILURE.description} : $e")
            )
            Failure((e.cause as? ApiError) ?: Error("Profile Fetch Failure - Authentication Error"))
        }
    }

    /**
     * No header check is made here. The decoded response is returned as it arrives.
     */
    override suspend fun createIsosUserProfile(): Result<IsosCreateUserResponse, Error> {
        return try {
            val response = service.createIsosUserProfile(requestParams.getAuthHeaders())
            val profile = response.body

            if (response.isSuccessful && profile != null) {
                Success(profile)
            } else {
                Failure(Error("iSOS profile error"))
            }
        } catch (e: Exception) {
            Failure(Error(e.cause?.message ?:"iSOS profile error"))
        }
    }

    /**
     * Same pattern as createIsosUserProfile. The success value is the response body itself, typed
     * as a String.
     */
    override suspend fun checkinIsosUser(request: IsosCheckinRequest): Result<String, Error> {
        return try {
            val response = service.setIsosCheckIn(requestParams.getAuthHeaders(), request)
            val message = response.body

            if (response.isSuccessful && message!= null) {
                Success(message)
            } else {
                Failure(Error("iSOS checkin error"))
            }
        } catch (e: Exception) {
            Failure(Error(e.cause?.message ?:"iSOS checkin error"))
        }
    }

    /**
     * Overwrites the previous tokens and user id, and creates a new random session id on every
     * successful login.
     */
    private fun saveSession(loginResponse: LoginResponse) {
        userPrefs.accessToken = loginResponse.accessToken
        userPrefs.refreshToken = loginResponse.refreshToken
        userPrefs.userId = loginResponse.userId
        userPrefs.sessionId = UUID.randomUUID().toString()
    }

    // A full URL is used as is, otherwise the value is taken as the company path on the API host
    private fun buildServiceUrl(url: String):String {
        // The prefix test ignores case. A value starting with https or HTTP is used as given,
        // while a plain name such as "corp" is placed as a path segment on the fixed API host.
        // Either way, /1/Corporate.svc is appended.
        return if (url.startsWith("http", true))
            "$url/1/Corporate.svc"
        else
            "https://api.acme.example/$url/1/Corporate.svc"
    }

    // Beta builds can use the bundled assets or a custom environment URL
    private fun getBaseUrl(): String {
        return when {
            // Demo mode on beta points FAQ, terms and sign-in pages at the app's bundled asset
            // folder. A non-demo beta build uses the stored envUrl, and every other flavour uses
            // the fixed production host.
            BuildConfig.FLAVOR == "beta" && userPrefs.isDemoEnvironment -> "file:///android_asset"
            BuildConfig.FLAVOR == "beta" && userPrefs.isDemoEnvironment.not() -> userPrefs.envUrl
            else -> "https://mobile.acme.example"
        }
    }
}
