package unnamed

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableBoolean
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import com.google.gson.Gson
import com.ixrerex.android.gbt.data.local.db.AppDatabase
import com.ixrerex.android.gbt.data.model.SingleTripPatchItem
import com.ixrerex.android.gbt.data.model.SupportItem
import com.ixrerex.android.gbt.data.model.remote.fax.SendFaxRequest
import com.ixrerex.android.gbt.data.model.remote.isos.IsosCheckinRequest
import com.ixrerex.android.gbt.data.model.remote.isos.IsosCreateUserResponse
import com.ixrerex.android.gbt.data.model.remote.trips.Segment
import com.ixrerex.android.gbt.data.model.remote.trips.TripRefreshTask
import com.ixrerex.android.gbt.data.model.remote.updates.MessageType
import com.ixrerex.android.gbt.workers.TripsRefreshWorker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.qualifier.named
import java.time.OffsetDateTime
import java.util.Currency

/**
 * The app's data facade: screens and workers reach the server (through the "gbt"
 * [RemoteDataSource]), the Room tables and the preferences through it. In-memory state of the
 * signed-in session (profile, banner, events, refresh flags) is kept in the [SessionRepository].
 */
class DataManager(private val session: SessionRepository) : KoinComponent {

    private val driver by inject<RemoteDataSource>(named("gbt"))
    private val database by inject<AppDatabase>()
    private val preferences by inject<UserPreferences>()
    private val scope by inject<CoroutineScope>()
    private val context by inject<Context>()

    /** The profile table and the other tables' calls (AppDatabase's DAOs). */
    private val store by lazy { AppDatabaseImpl(database) }

    val gson = Gson()

    // Login and sign-out

    /** True while an access token is stored; sign-out and session resets clear it. */
    fun hasLoginSession(): Boolean = !preferences.accessToken.isNullOrBlank()

    fun hasActiveLogin(): Boolean = hasLoginSession()

    /** An SSO (Okta) profile is linked to this device. */
    fun hasLinkedProfile(): Boolean = preferences.isOktaLoggedIn

    suspend fun login(username: String, password: String): Result<BookingInfo, Error> {
        val result = driver.login(username, password)
        if (result is Success) {
            preferences.isOktaLoggedIn = false
            preferences.loginDate = System.currentTimeMillis()
            session.profile = null
            store.clearBookingInfo()
        }
        return result
    }

    suspend fun loginOkta(code: String): Result<BookingInfo, Error> {
        val result = driver.loginOkta(code)
        if (result is Success) {
            preferences.isOktaLoggedIn = true
            preferences.loginDate = System.currentTimeMillis()
            session.profile = null
            store.clearBookingInfo()
        }
        return result
    }

    /** Silent login with the stored credentials; null when the server gave no answer. */
    suspend fun fetchAuthToken(username: String, password: String): LoginResponse? =
        driver.loginSync(username, password)

    /** The address the Okta sign-in page is opened at for this user. */
    fun getAuthRequest(loginHint: String): String = driver.getOktaUrl(loginHint)

    fun getStoredPassword(email: String): String = driver.getOktaUrl(email)

    /** The account is about to sign in with an Okta code: no password user is kept. */
    fun prepareAuthCodeLogin() {
        preferences.passwordPair = ""
        preferences.isBiometricsLoggedIn = false
    }

    /**
     * Called when a token could not be renewed: the session ends. The tab shell hears it through
     * sessionPromptEvent: in the foreground it tells the user and goes back to sign in; in the
     * background it only logs it, and the data stays until the next start.
     */
    fun handleSessionState(isInForeground: Boolean) {
        resetSession()
        UiResources.sessionPromptEvent.postValue(isInForeground)
    }

    /** The stored session is not usable any more: the tokens go, the profile and data stay. */
    fun refreshSession() {
        preferences.clearSession()
    }

    fun resetSession() {
        preferences.clearSession()
        session.clear()
    }

    /** Sign-out: the server session, the tokens and every stored table. */
    fun clearSessionData() {
        // Started undispatched so the logout request takes the tokens before they are cleared
        // below; the request itself runs asynchronously.
        scope.launch(start = CoroutineStart.UNDISPATCHED) {
            driver.oktaLogout()
        }
        preferences.clearSession()
        preferences.setChatToken("")
        session.clear()
        clearDatabase()
    }

    /** Blocks until the tables are empty, so nothing read afterwards comes from the old user. */
    fun clearDatabase() {
        runBlocking {
            database.sessionDao.deleteAll()
            database.trackingDao.deleteAll()
            store.clearBookingInfo()
        }
        session.clear()
    }

    fun clearSyncStatus(keepLoginDate: Boolean) {
        if (!keepLoginDate) preferences.loginDate = 0
        session.refreshing.set(false)
        session.refreshQueued.set(false)
    }

    // User check and registration

    fun setEmail(email: String) {
        preferences.regMail = email
    }

    fun getStoredProfileId(): String = preferences.regMail

    fun getStoredEmail(): String = preferences.chatToken ?: ""

    suspend fun checkUser(email: String): Result<UserExists, Error> = driver.checkUserExists(email)

    /** Null when the account was created, else the error to show. */
    suspend fun registerUser(request: RegistrationRequest): Error? {
        return when (val result = driver.register(
            RegisterRequest(
                username = request.username.orEmpty(),
                password = request.password.orEmpty(),
                email = request.email.orEmpty(),
                firstName = request.firstName.orEmpty(),
                lastName = request.lastName.orEmpty(),
                phoneNumber = request.phoneNumber
            )
        )) {
            is Failure -> result.error
            else -> {
                preferences.regMail = request.email ?: preferences.regMail
                (result as? Success)?.value?.userId?.let { preferences.userId = it }
                null
            }
        }
    }

    /** Sends the account's verification e-mail again. */
    suspend fun checkLoginState(): Result<Boolean, ApiError> = driver.resendVerificationEmail()

    suspend fun sendVerificationEmail(email: String): Result<Boolean, Error> = driver.recoverUsername(email)

    suspend fun resetPassword(email: String): Result<Boolean, Error> = driver.resetPassword(email)

    fun getRegistrationInfoUrl(): String = publicPage("registration.html")

    fun getPrivacyPolicyUrl(): String = getDriverRegion()

    // Web pages of the service

    fun getDriverAccount(): String = driver.getFaqUrl()

    val driverAccount: String
        @JvmName("driverAccountUrl") get() = getDriverAccount()

    fun getDriverDeviceToken(): String = driver.getTermsUrl()

    fun getDriverUserId(): String = driver.getTermsUrl()

    fun getDriverRegion(): String = publicPage("privacy.html")

    fun getDriverLocale(): String = publicPage("digitalservices.html")

    /** A page beside the FAQ under the service's /public/ folder. */
    private fun publicPage(name: String): String = driver.getFaqUrl().substringBeforeLast('/') + "/" + name

    fun isDemoEnvironment(): String = driver.getFaqUrl()

    // Profile

    /**
     * The signed-in user's profile, kept in the profile table (AppDatabase.getSettingsDao) under the
     * user's id, so that it outlives the process; null before the first fetch.
     */
    fun getProfile(): BookingInfo? =
        session.profile ?: store.getBookingInfoById(preferences.userId)?.also { session.profile = it }

    fun getUser(): BookingInfo? = getProfile()

    suspend fun getUserProfile(): Result<BookingInfo, Error> = driver.fetchGbtUserProfile()

    fun checkProfileEmpty(profile: Any?): Boolean = profile == null

    suspend fun populateUserProfile(profile: BookingInfo?, error: Error?): Error? {
        if (profile != null) {
            session.profile = profile
            store.insertBookingInfo(profile)
        }
        return error
    }

    fun hasPhoneNumber(): Boolean = !getProfile()?.bookingId.isNullOrBlank()

    suspend fun sendProfileUpdate(trip: TripRequest): Result<Boolean, Error> = driver.addMissingTrips(trip)

    // Settings flags

    fun hasCompletedSetup(): Boolean = preferences.isPermitUsageData

    /** "Stay logged in for 30 days" is on. */
    fun isSignInRequired(): Boolean = preferences.isStayLoggedIn

    /** The user signs in with biometrics. */
    fun isTermsAccepted(): Boolean = preferences.isBiometricsLoggedIn

    fun setAutoRefresh(enabled: Boolean) {
        preferences.isBiometricsLoggedIn = enabled
    }

    /** The SSO terms were accepted. */
    fun isLocationEnabled(): Boolean = preferences.isTcAccepted

    /** The next start goes through onboarding. */
    fun isSyncDisabled(): Boolean = preferences.isFirstLogin

    fun setSyncEnabled(enabled: Boolean) {
        preferences.isFirstLogin = enabled
    }

    fun setLastSyncTime(time: Long) {
        preferences.loginDate = time
    }

    var lastSyncTime: Long
        @JvmName("lastSyncTimeValue") get() = preferences.loginDate
        @JvmName("lastSyncTimeValue") set(value) = setLastSyncTime(value)

    val isDataUpdates: Boolean
        @JvmName("dataUpdates") get() = preferences.isDataUpdates

    fun isEligibleForPrompt(): Boolean = !preferences.isStayLoggedIn && !preferences.isStayLoggedInAlertShown

    fun markOnboardingDone() {
        preferences.isStayLoggedInAlertShown = true
    }

    fun saveAppInstanceId(appId: String) {
        preferences.appInstanceId = appId
    }

    fun isFingerprintAvailable(): Boolean =
        context.packageManager.hasSystemFeature(PackageManager.FEATURE_FINGERPRINT)

    fun hasLocationPermission(): Boolean =
        ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED

    fun isTripSyncOn(): Boolean = session.refreshing.get()

    fun isNotificationsOn(): Boolean = NotificationManagerCompat.from(context).areNotificationsEnabled()

    fun setLocationSharing(enabled: Boolean) {
        preferences.isPermitUsageData = enabled
    }

    fun isBookingDotComEnabled(): Boolean = getProfile()?.isBookingCom == true || preferences.isBookingCom

    fun isNeoUser(): Boolean = preferences.isKdsAccount || preferences.isKdsCredentialsSet

    fun isHrgoUser(): Boolean = getProfile()?.tags?.contains("HRGO") == true

    fun isChatEnabled(): Boolean = preferences.isChatAccount || hasPhoneNumber()

    fun isExpenseEnabled(): Boolean = isNeoUser()

    fun isSelfCheckinEnabled(): Boolean = preferences.isEmptyTrips

    fun isAutoCheckinEnabled(): Boolean = getProfile()?.isEnabled == true

    fun isBannerDismissed(): Boolean = getProfile()?.isLocked != true

    // Trips

    fun getRefreshQueued(): ObservableBoolean = session.refreshQueued

    fun getRefreshing(): ObservableBoolean = session.refreshing

    fun findTripById(tripId: String): SingleTrip? = database.sessionDao.getById(tripId)

    suspend fun fetchTripsFromRepo(): List<SingleTrip> = database.sessionDao.getAll()

    /** The stored trips with the loading flag and the error of the last refresh. */
    suspend fun dbTrips(): TripsResult = TripsResult(fetchTripsFromRepo(), session.refreshing.get(), session.tripsError)

    /** Fetches the trip list, then each trip, and stores them; the callback gets the outcome. */
    suspend fun observeTrips(callback: (List<Trip2>?, Error?) -> Unit) {
        var trips: List<Trip2>? = null
        var error: Error? = null
        driver.fetchTrips { tripList, tripError ->
            trips = tripList
            error = tripError
        }
        populateTrips(trips, error)
        val fetched = trips
        if (error != null || fetched == null) {
            callback.invoke(null, error)
        } else {
            populateSingleTrips(fetched, callback)
        }
    }

    suspend fun populateTrips(trips: List<Trip2>?, error: Error?): Error? {
        if (trips != null) session.trips = trips
        session.tripsError = error
        return error
    }

    suspend fun populateSingleTrips(trips: List<Trip2>, callback: (List<Trip2>?, Error?) -> Unit) {
        when (val result = driver.fetchSingleTrips(trips)) {
            is Success -> {
                onSingleTripsSaved(result.value, null)
                callback.invoke(trips, null)
            }
            is Failure -> {
                session.tripsError = result.error
                callback.invoke(null, result.error)
            }
        }
    }

    suspend fun onSingleTripsSaved(trips: List<SingleTrip>?, error: Error?): Error? {
        if (trips != null) {
            val hidden = database.userDao.getAll().map { it.id }.toSet()
            database.sessionDao.deleteAll()
            database.sessionDao.insertAll(trips.filter { it.id !in hidden })
            scheduleSurveys(trips.filter { it.id !in hidden })
        }
        session.tripsError = error
        return error
    }

    /**
     * Arms the feedback survey of the trips that have one (SurveyScheduler): at the end of the
     * trip that ends first from now on. The alarm is one, so the next trip's follows a later
     * refresh.
     */
    private fun scheduleSurveys(trips: List<SingleTrip>) {
        val now = System.currentTimeMillis()
        val next = trips.filter { it.hasValidSourceName }
            .mapNotNull { trip -> runCatching { OffsetDateTime.parse(trip.endDate).toInstant().toEpochMilli() }.getOrNull()?.let { trip.id to it } }
            .filter { it.second > now }
            .minByOrNull { it.second } ?: return
        if (preferences.getTripTime(next.first) == next.second) return
        preferences.setTripTime(next.first, next.second)
        context.restartScheduler(next.second, next.first)
    }

    suspend fun patchSingleTrip(item: SingleTripPatchItem): Result<Boolean, Error> {
        val result = driver.patchSingleTrip(item)
        if (result is Success) {
            findTripById(item.tripId)?.let {
                it.customName = item.customName
                database.sessionDao.insert(it)
            }
        }
        return result
    }

    /** Keeps the segment as it is now (its banner, the hotel's payment status) in its stored trip. */
    fun saveBannerState(segment: Segment?) {
        segment ?: return
        scope.launch {
            database.sessionDao.getAll().firstOrNull { trip -> trip.segments?.any { it.id == segment.id } == true }?.let {
                segment.bannerState?.let { state -> it.extras = it.extras + (segment.id to state) }
                it.segments = it.segments?.map { stored -> if (stored.id == segment.id) segment else stored }
                database.sessionDao.update(it)
            }
        }
    }

    suspend fun startOrPollTripRefreshTask(refreshId: String?): TripRefreshTask? =
        if (refreshId.isNullOrBlank()) driver.startTripRefreshTask() else driver.pollTripRefreshTask(refreshId)

    /** Starts the server-side refresh of the trips, watched under "refresh_task_work". */
    fun scheduleRefreshWork(workManager: WorkManagerHandle) {
        workManager.workManager.enqueueUniqueWork(
            AccountViewModel.REFRESH_WORK_TAG,
            ExistingWorkPolicy.REPLACE,
            OneTimeWorkRequest.Builder(TripsRefreshWorker::class.java).build()
        )
    }

    /** Re-arms the trip surveys from the stored trips. */
    fun reCreateSchedulerForAllTrips() {
        scope.launch {
            fetchTripsFromRepo().forEach {
                val time = preferences.getTripTime(it.id)
                if (time > 0) context.restartScheduler(time, it.id)
            }
        }
    }

    // Hidden trips

    suspend fun fetchTrips(): List<HiddenTrip> = database.userDao.getAll()

    /** Hides a trip; the row id, above 0 when it was stored. */
    suspend fun getTripTimestamp(hiddenTrip: HiddenTrip): Long {
        val rowId = database.userDao.insert(hiddenTrip)
        database.sessionDao.deleteById(hiddenTrip.id)
        return rowId
    }

    /** Shows the given hidden trips again; they come back with the next refresh. */
    suspend fun persistTrips(trips: List<HiddenTrip>) {
        database.userDao.delete(trips)
    }

    // Refresh of everything

    /** Profile, trips, messages, events and the banner; the reporter gets the first error. */
    suspend fun refreshData(reporter: (Error?) -> Unit, force: Boolean = false, deltaSync: Boolean = false) {
        var lastError: Error? = null
        populateData({ error -> lastError = lastError ?: error }, force, deltaSync, refreshProfile = force)
        reporter.invoke(lastError)
    }

    /**
     * [PopulateDataJob]: the check-in and city lists, the currencies, the profile, the trips, the
     * messages and the banner, each when missing or asked for; then the events. [onError] gets the
     * error of the job's last step.
     */
    suspend fun populateData(onError: (Error) -> Unit, reloadTrips: Boolean, reloadSingleTrips: Boolean, refreshProfile: Boolean = false) {
        val holder = ErrorHolder()
        PopulateDataJob(this, holder, refreshProfile, getProfile(), reloadTrips, session.trips,
            reloadSingleTrips, fetchTripsFromRepo(), fetchMessages()).invoke()
        holder.error?.let(onError)
        fetchEventsFromServer()
    }

    // What PopulateDataJob reads and fills

    fun peekPendingEvents(): MutableCollection<CityImage> = session.cityImages

    fun peekCityImagesFileName(): String = "city_images.json"

    fun peekAirlines(): MutableList<CheckInInfo> = session.airlines

    fun peekCheckinFileName(): String = "checkin_airlines.json"

    fun peekDataStore(): SessionRepository = session

    fun onCurrenciesResult(currencies: List<Currency>?, error: Error?) {
        if (currencies != null) session.currencyList = currencies
    }

    // Messages and events

    suspend fun fetchMessages(): List<ChatMessage> = database.trackingDao.getAll().onEach(::readKind)

    fun findMessage(id: String): ChatMessage? = database.trackingDao.findById(id)?.also(::readKind)

    /** The stored message's kind (its row gives it as unknown), so a targeted message shows as one. */
    private fun readKind(message: ChatMessage) {
        database.trackingDao.findKind(message.messageId)?.let { message.messageKind = MessageType.valueOf(it) }
    }

    suspend fun fetchMessagesFromServer(clearFirst: Boolean): Result<List<ChatMessage>, Error> {
        val result = driver.getMessages()
        if (result is Success) populateMessages(result.value, null, clearFirst)
        return result
    }

    suspend fun populateMessages(messages: List<ChatMessage>?, error: Error?, clearFirst: Boolean = true): Error? {
        if (messages != null) {
            if (clearFirst) database.trackingDao.deleteAll()
            database.trackingDao.insertAll(messages)
            messages.forEach { database.trackingDao.setKind(it.messageKind?.name, it.messageId) }
        }
        return error
    }

    suspend fun sendPayload(messageId: String, requestBody: Any): Result<Boolean, Error> =
        driver.putExpertCareMessage(messageId, requestBody)

    /** Keeps the answer given to a message in its stored copy. */
    suspend fun submitChoice(messageId: String, choiceId: String, latitude: Double, longitude: Double) {
        database.trackingDao.findById(messageId)?.let {
            it.reply = choiceId
            it.latitude = latitude
            it.longitude = longitude
            database.trackingDao.updateMessage(it)
        }
    }

    fun fetchEvents(): List<UpdateEvent> = session.events.filterIsInstance<UpdateEvent>()

    suspend fun fetchEventsFromServer(): Result<List<TripEvent>, Error> {
        val result = driver.getEvents()
        if (result is Success) session.events = result.value
        return result
    }

    suspend fun fetchContextualMessageBanner() {
        val result = driver.getContextualMessage()
        if (result is Success) session.contextualMessage = result.value
        // The tab bar shows or hides its Travel Vitals banner on this event.
        UiResources.travelVitalsEvent.postValue(true)
    }

    fun getContextualMessage(): ContextualMessage? = session.contextualMessage

    // Push, chat, support, logs

    fun isUserLoggedIn(): Boolean = hasLoginSession()

    /**
     * A push told of new data: the trips are fetched again ([forceUpdate]); with [nukeAll] the
     * stored messages are replaced rather than merged.
     */
    suspend fun syncData(type: SyncType, forceUpdate: Boolean = false, nukeAll: Boolean = false) {
        if (!hasLoginSession()) return
        if (forceUpdate || fetchTripsFromRepo().isEmpty()) observeTrips { _, _ -> }
        fetchMessagesFromServer(nukeAll)
    }

    /** Events and the banner, after [syncData]. */
    suspend fun refreshData() {
        if (!hasLoginSession()) return
        fetchEventsFromServer()
        fetchContextualMessageBanner()
    }

    fun getTrip(tripId: String): SingleTrip? = findTripById(tripId)

    suspend fun getHiddenTrips(): List<HiddenTrip> = fetchTrips()

    /** Keeps the new push token and registers it with the server when signed in. */
    suspend fun saveFcmToken(token: String) {
        if (hasLoginSession()) registerForNotification(token) else preferences.notificationToken = token
    }

    suspend fun registerForNotification(token: String): Result<Boolean, Error> {
        preferences.notificationToken = token
        return driver.registerForNotification(token)
    }

    /** The user name of the stored "username:password" pair; empty when none is stored. */
    fun peekSavedUsername(): String = preferences.passwordPair?.substringBefore(':') ?: ""

    /** Registers the stored push token for the signed-in user again. */
    fun onRegisterPusher(username: String) {
        val token = preferences.notificationToken
        if (username.isNotEmpty() && !token.isNullOrBlank()) {
            scope.launch { registerForNotification(token) }
        }
    }

    suspend fun getChatToken(): Result<String, Error> {
        val result = driver.getChatToken(preferences.userId)
        if (result is Success) preferences.setChatToken(result.value)
        return result
    }

    /**
     * Fetches the chat token, then starts the messaging SDK (EvdeDexSdk) for the profile's chat
     * account; reports through the callback once the SDK is up, or with the error.
     */
    fun initEvdeDex(isForced: Boolean, callback: (Boolean, Error?) -> Unit) {
        scope.launch {
            when (val result = getChatToken()) {
                is Failure -> callback.invoke(isForced, result.error)
                else -> EvdeDexSdk.initialize(context, InitProperties(
                    getProfile()?.description,
                    com.ixrerex.android.gbt.prod.BuildConfig.APPLICATION_ID,
                    object : InitCallback {
                        override fun onInitSucceed() = callback.invoke(isForced, null)
                        override fun onInitFailed(exc: Exception) = callback.invoke(isForced, Error(exc.message))
                    }))
            }
        }
    }

    suspend fun sendSupportItem(item: SupportItem): Result<Boolean, Error> = driver.postSupportItem(item)

    fun saveLogInDatabase(logEntry: LogEntry) {
        session.logs.add(logEntry)
    }

    /** Uploads the logs kept since the last upload; they are dropped once sent. */
    suspend fun sendLogsToServer(): Result<Boolean, Error> {
        val logs = session.logs.toList()
        val result = driver.sendLogs(logs)
        if (result is Success) session.logs.removeAll(logs)
        return result
    }

    // Mozio, Neo (KDS), iSOS, fax

    suspend fun fetchStringResult(pnr: String, currencyCode: String): ResultWrapper<String?> =
        driver.getMozioBookingUrl(pnr, currencyCode)

    suspend fun fetchAirlineInfo(companyName: String, token: String): Result<SubmitData?, Error> =
        driver.getNeoBookingToken(companyName, token)

    suspend fun fetchTokenInfo(companyName: String, dataValue: String): Result<LoginData?, Error> =
        driver.doNeoBookingLogin(companyName, dataValue)

    suspend fun downloadResponse(url: String): Result<ResponseBody, Error> = driver.downloadNeoPdf(url)

    suspend fun createIsosUser(): Result<IsosCreateUserResponse, Error> = driver.createIsosUserProfile()

    suspend fun submitIsosCheckin(request: IsosCheckinRequest): Result<String, Error> = driver.checkinIsosUser(request)

    suspend fun submitCheckin(tripId: String, deploymentId: String): FaxResult = driver.getSendFax(tripId, deploymentId)

    suspend fun sendFax(request: SendFaxRequest): FaxResult = driver.sendFax(request)

    // Reference data

    fun findCurrencyByCode(code: String?): Currency? =
        try {
            Currency.getInstance(code)
        } catch (e: Exception) {
            null
        }

    fun findAirline(code: String): CheckInInfo? = session.airlines.firstOrNull { it.airlineCode == code }

    /** The in-memory state of the signed-in session. */
    fun peekRepository(): SessionRepository = session

    companion object {
        /** The "gbt" server session, for code that reaches it without an injected instance. */
        @JvmStatic
        val sessionService: RemoteDataSource
            get() = org.koin.core.context.GlobalContext.get().get(named("gbt"))

        /**
         * clearSyncStatus with its argument left out (bit 0 of [mask] set): false. Java code calls
         * it under the name Kotlin gives such a call, which javac cannot see when generated.
         */
        @JvmStatic
        @JvmName("clearSyncStatus\$default")
        fun clearSyncStatusDefault(dataManager: DataManager, keepLoginDate: Boolean, mask: Int, marker: Any?) {
            dataManager.clearSyncStatus(if (mask and 1 != 0) false else keepLoginDate)
        }
    }
}

/** The stored trips, whether a refresh is running and the error of the last one. */
class TripsResult(val trips: List<SingleTrip>?, val loading: Boolean, val error: Error?)
