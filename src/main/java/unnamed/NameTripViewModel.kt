/*
 * Holds the editable name for one trip: loadTrip fills it from the stored trip, each edit
 * recomputes valid, and saveName sends the trimmed name as a patch on an IO coroutine. On success
 * it posts a reload event and logs analytics, and saveResult reports the outcome either way.
 */
package unnamed

import androidx.databinding.Bindable
import com.ixrerex.android.gbt.data.model.SingleTripPatchItem
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import unnamed.AnalyticsEvent.TRIP_OPTIONS_NAME_TRIP_SAVE
import com.ixrerex.android.gbt.prod.BR

class NameTripViewModel : BaseViewModel(), KoinComponent {

    private val repository by inject<DataManager>()
    private val navigator by inject<Analytics>()
    private var trip : SingleTrip? = null

    val saveResult = SingleEventLiveData<Boolean>()
    /**
     * Fires on the main thread before the patch request starts, whatever its outcome turns out to
     * be.
     */
    val saveDone = SingleEventLiveData<Void?>()

    @Bindable
    var name : String = ""
        set(value) {
            field = value
            valid = value.isNotBlank()
            notifyPropertyChanged(BR.name)
        }

    @Bindable
    var valid : Boolean = name.isNotBlank()
        set(value) {
            field = value
            notifyPropertyChanged(BR.valid)
        }

    fun loadTrip(id: String?) {
        id?.let {
            trip = repository.findTripById(it)
            // Prefers the trip's custom name and falls back to its own name, while an unknown id
            // leaves the field empty. A null id leaves everything unchanged.
            name = trip?.let {
                return@let if (it.customName != null) {
                    it.customName
                } else {
                    it.name
                }
            } ?: run {
                return@run ""
            }
            valid = name.isNotBlank()
        }
    }

    fun saveName() {
        if(name.isNotBlank()) {
            valid = true
            // Without a loaded trip nothing is sent and neither event fires.
            trip?.let {
                val patchItem = SingleTripPatchItem(
                    tripId = it.id,
                    customName = name.trim()
                )
                saveDone.value = null
                launchOnIo {
                    val response = repository.patchSingleTrip(patchItem)
                    val result: Boolean = response is Success
                    if(result) {
                        UiResources.reloadEvent.postValue(null)
                        navigator.logEvent(TRIP_OPTIONS_NAME_TRIP_SAVE)
                    }
                    saveResult.postValue(result)
                }
            }
        }
    }
}
