/*
 * Holds the hidden trips shown on a screen where the user picks trips to unhide, loading them from
 * the injected DataManager on an IO coroutine into an observable list that bindings watch. A
 * TripSelection attached from outside supplies the chosen ids, and callers must invoke
 * updateSelectionState after it changes so hasSelection and the button label refresh. submit maps
 * the selected ids to trips, persists them, then posts an empty message and the selected count as
 * a page event.
 */
package unnamed

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import com.ixrerex.android.gbt.prod.R
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class HiddenTripsViewModel : BaseViewModel(), KoinComponent {

    /**
     * Koin resolves the DataManager lazily, on the first read of repository rather than at
     * construction.
     */
    private val repositoryLazy = inject<DataManager>()
    val repository: DataManager
        get() = repositoryLazy.value

    /**
     * Scratch buffer reused by every submit and cleared first, so trips from an earlier submission
     * are not persisted again.
     */
    private val selectedTrips = ArrayList<HiddenTrip>()
    val trips = ObservableArrayList<HiddenTrip>()
    val loading = ObservableBoolean(false)
    val messages = SingleEventLiveData<Void?>()
    var hasSelection: Boolean = false
        set(value) {
            field = value
            // Binding ids of the properties that depend on the selection state
            notifyPropertyChanged(86)
            notifyPropertyChanged(41)
        }

    /**
     * Reads as 0 when no selection is attached, so a null selection counts as nothing selected.
     */
    private val selectedCount: Int
        get() = selection?.selectedIds()?.size ?: 0

    var selection: TripSelection<Long>? = null

    fun start() {
        launchOnIo {
            load()
        }
    }

    /**
     * With showLoading false the loading flag is left alone, which is how start refreshes
     * silently; clear runs before addAll, so observers briefly see an empty list.
     */
    fun load(showLoading: Boolean = false) {
        launchOnIo {
            if (showLoading) {
                loading.set(true)
            }
            trips.clear()
            trips.addAll(repository.fetchTrips())
            if (showLoading) {
                loading.set(false)
            }
        }
    }

    fun updateSelectionState() {
        hasSelection = selectedCount > 0
    }

    fun submit() {
        // Captured before the coroutine starts, so the page event reports the count at the moment
        // of the tap.
        val selectedCount = selectedCount
        if (selectedCount > 0) {
            launchOnIo {
                selectedTrips.clear()
                selection?.selectedIds()?.forEach { idx ->
                    selectedTrips.add(trips[idx.toInt()])
                }
                repository.persistTrips(selectedTrips)
                messages.postValue(null)
                UiResources.pageEvents.postValue(selectedCount)
            }
        }
    }

    fun getButtonLabel(): String {
        return if (hasSelection) {
            UiResources.getQuantityString(R.plurals.unhide_selected_trips_button_enabled_label,
                selectedCount)
        } else UiResources.getStringResource(
            R.string.unhide_selected_trips_button_disabled_label
        )
    }
}
