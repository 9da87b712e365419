/*
 * Holds the trip list's state for data binding and LiveData, reading trips through a DataManager
 * taken lazily from Koin. loadTrips copies the repository's result into trips, isEmpty and
 * isError. A refresh is scheduled as the unique work "refresh_task_work". Its WorkInfo list is
 * passed to onWorkInfoChanged, which sets the banner and reloads on success. The repository's
 * refresh-queued and refreshing flags are shared state that requestRefresh, loadTrips and
 * onWorkInfoChanged all set.
 */
package unnamed

import androidx.databinding.Bindable
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableList
import androidx.lifecycle.LiveData
import androidx.work.WorkInfo
import com.ixrerex.android.gbt.prod.R
import org.koin.core.component.KoinComponent

class TripsViewModel(private val workManager: WorkManagerHandle) : BaseViewModel(), KoinComponent {

    /**
     * The first read resolves DataManager from Koin, and init already reads it, so construction
     * fails if Koin has no DataManager.
     */
    private val repository: DataManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().get<DataManager>()
    }

    var selectedTrip: SingleTrip? = null
    var refreshListener: AccountNavigator? = null

    @get:Bindable
    var loading = false
        set(value) {
            field = value
            notifyPropertyChanged(51)
        }

    val titleData = SingleEventLiveData<String>()
    val messageData = SingleEventLiveData<String>()
    val refreshEvent = ValueLiveData<Void?>()
    val errorEvent = ValueLiveData<Boolean>()
    val reloadEvent = SingleEventLiveData<Void>()
    val toolbarMessageData = SingleEventLiveData<ToolbarMessage>()
    val emptyEvent = SingleEventLiveData<Boolean>()
    val trips: ObservableList<SingleTrip> = ObservableArrayList()
    val isEmpty = ObservableBoolean(false)
    private val isError = ObservableBoolean(false)

    val refreshSuccess = SingleEventLiveData<Boolean>()
    val workInfo: LiveData<List<WorkInfo>> =
        workManager.getWorkInfosForUniqueWorkLiveData("refresh_task_work")
    var topMessage = TopMessage(
        color = Pair(R.color.colorAccent, R.color.white),
        message = Pair(R.string.trip_message_top_success, R.string.undefined_label)
    )
        private set

    @Bindable
    fun getLoadingState(): ObservableBoolean = repository.getRefreshQueued()

    companion object {
        /** loadTrips for the Java screens, started on the IO dispatcher; bit 0 of mask: showLoading left at false. */
        @JvmStatic
        fun `loadTrips$default`(viewModel: TripsViewModel, showLoading: Boolean, mask: Int, marker: Any?) {
            // Example: mask 1 with showLoading true passes false, and mask 0 passes true.
            launchOnIo { viewModel.loadTrips(mask and 1 == 0 && showLoading) }
        }
    }

    init {
        BookingInfo()
        repository.getProfile()
    }

    suspend fun loadTrips(showLoading: Boolean = false) {
        // In this branch the list is left unchanged and the screen is marked empty, whatever
        // dbTrips returned.
        if (repository.isSelfCheckinEnabled()) {
            val result = repository.dbTrips()
            loading = result.loading
            isEmpty.set(true)
            return
        }
        // The queued flag is raised before the repository call and lowered after it, so it shows
        // while dbTrips runs.
        if (showLoading) {
            repository.getRefreshQueued().set(true)
        }
        with(repository.dbTrips()) {
            this@TripsViewModel.loading = this.loading
            if (showLoading) {
                repository.getRefreshQueued().set(false)
            }
            error?.let {
                ErrorLogger.debug("Error : ${it.message}")
                isError.set(true)
                isEmpty.set(true)
                errorEvent.postValue(false)
            } ?: run {
                isError.set(false)
                // Inside with, a bare trips is the result's list, which is why the view model's
                // list is qualified. A null result list leaves the current trips in place, yet
                // refreshEvent is still posted.
                trips?.let { t ->
                    this@TripsViewModel.trips.clear()
                    this@TripsViewModel.trips.addAll(t)
                    isEmpty.set(this@TripsViewModel.trips.isEmpty())
                }
                refreshEvent.postValue(null)
            }
        }
    }

    fun triggerReload() {
        reloadEvent.clear()
    }

    fun onWorkInfoChanged(value: List<WorkInfo>?) {
        value?.let {
            // An empty list returns before any flag is touched. Only the first WorkInfo is
            // considered.
            if (it.isEmpty()) return
            repository.getRefreshQueued().set(false)
            val workInfo = it[0]
            if (workInfo.state.isFinished) {
                // A finished state that failed or was cancelled gets the error banner and no
                // reload. SUCCEEDED gets the success banner and reloads.
                if (workInfo.state == WorkInfo.State.FAILED || workInfo.state == WorkInfo.State.CANCELLED) {
                    topMessage = TopMessage(
                        color = Pair(R.color.engineeringOrange, R.color.white),
                        message = Pair(
                            R.string.pooling_refresh_trips_error_title,
                            R.string.pooling_refresh_trips_error_message
                        )
                    )
                } else {
                    topMessage = TopMessage(
                        color = Pair(R.color.viridian, R.color.white),
                        message = Pair(R.string.trip_message_top_success, R.string.undefined_label)
                    )
                    reLoadData()
                }
                // Read before the reset below. refreshSuccess fires only if an unfinished state
                // had set refreshing earlier; it tells the trips tab's banner ([tripMessage])
                // whether the refresh succeeded.
                if (repository.getRefreshing().get()) {
                    refreshSuccess.value = workInfo.state == WorkInfo.State.SUCCEEDED
                }
                repository.getRefreshing().set(false)
                refreshListener?.onRefreshRequested()
            } else {
                // An unfinished state marks the refresh as running, which later allows
                // refreshSuccess to fire.
                repository.getRefreshing().set(true)
            }
            notifyChange()
        }
    }

    fun reLoadData(withLoadTripError: Boolean = false) {
        launchOnIo {
            repository.observeTrips { _, error ->
                error?.let {
                    // An error posts true only if the caller asked for it and a login session
                    // exists. Without an error, trips reload without the loading flag.
                    errorEvent.postValue(withLoadTripError && repository.hasLoginSession())
                } ?: launchOnIo { loadTrips() }
            }
        }
    }

    fun postToolbarMessage(order: Int) {
        // Only order 1 posts a message; other values do nothing.
        if (order == 1) {
            toolbarMessageData.postValue(ToolbarMessage(order, selectedTrip))
        }
    }

    fun start() {
        launchOnIo { loadTrips() }
    }

    /** The trip id of a trip card the user opened. */
    val openTripEvent = SingleLiveEvent<String>()

    /** The trip card whose options the user asked for. */
    val tripEvent = SingleLiveEvent<TripEvent>()

    /** Sent when the user asks to add trips. */
    val addTripsEvent = SingleLiveEvent<String>()

    /** The message of the last server-side refresh, shown in the banner. */
    val tripMessage: TopMessage
        get() = topMessage

    /** A hidden trip's result, watched under [emptyEvent]. */
    val hideSuccess: SingleEventLiveData<Boolean>
        get() = emptyEvent

    /**
     * Returns the same observable the layout uses, so a set on it reaches bound views.
     */
    fun getEmpty(): ObservableBoolean = isEmpty

    /** The header shows over a list with trips. */
    fun isHeaderVisible(): Boolean = !isEmpty.get()

    /** Starts the server-side refresh of the trips; [workInfo] reports how it goes. */
    fun requestRefresh(request: TripRefreshRequest) {
        ErrorLogger.debug("Trip refresh requested: ${request.key}")
        // The flag is raised before scheduling; onWorkInfoChanged clears it once a non-empty
        // WorkInfo list arrives.
        repository.getRefreshQueued().set(true)
        repository.scheduleRefreshWork(workManager)
    }

    /** The trips download's progress, kept by the account screen's navigator. */
    fun getDownloadProgress(): AccountNavigator? = refreshListener
}
