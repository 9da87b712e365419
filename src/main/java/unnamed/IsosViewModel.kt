/*
 * Shares a chosen map location with the isos service and reports the outcome through observable
 * events. checkinIsosUser first asks the DataManager to create the user, then uses the returned
 * individual id to submit a check-in request on an IO coroutine. locationShared turns true before
 * this work starts and false once a response arrives. The outcome is posted to the shared
 * UiResources.noticeEvent: null for success, checkinFailedMessage otherwise. postCheckinResult
 * separately wraps an integer code into checkinResult.
 */
package unnamed

import androidx.lifecycle.ViewModel
import com.google.android.gms.maps.model.LatLng
import com.ixrerex.android.gbt.data.model.remote.isos.IsosCheckinRequest
import com.ixrerex.android.gbt.prod.R
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * ViewModel for checking the isos user in with a location.
 */
class IsosViewModel : ViewModel(), KoinComponent {

    private val dataManager: DataManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<DataManager>() }

    // Checkin flow result
    val checkinResult: SingleEventLiveData<CheckinResult>
    // true: on process
    val locationShared: SingleEventLiveData<Boolean>

    init {
        checkinResult = SingleEventLiveData()
        locationShared = SingleEventLiveData()
    }

    /**
     * Checkin Isos user to its service with selected location coordinates.
     */
    fun checkinIsosUser(location: LatLng) {
        // Posted before the coroutine starts, so observers see the in-progress state at once.
        locationShared.postValue(true)
        launchOnIo {
            // First need to know user id given to the service protocol.
            dataManager.createIsosUser().apply {
                when (this) {
                    is Success -> {
                        // The check-in request needs the individual id from the created user, so
                        // user creation must succeed first.
                        val isosCheckinRequest = IsosCheckinRequest(value.individualId, location.latitude, location.longitude)
                        val result = dataManager.submitIsosCheckin(isosCheckinRequest)
                        // A null notice marks success, and a failed submission posts the failure
                        // message.
                        if (result is Success) UiResources.noticeEvent.postValue(null)
                        else UiResources.noticeEvent.postValue(checkinFailedMessage)
                        // Both branches reset locationShared to false, so the in-progress state
                        // ends whichever way the call returns.
                        locationShared.postValue(false)
                    }
                    else -> {
                        UiResources.noticeEvent.postValue(checkinFailedMessage)
                        locationShared.postValue(false)
                    }
                }
            }
        }
    }

    /**
     * Post checkin result.
     */
    fun postCheckinResult(result: Int) {
        // Every branch, whether the code is 1, 2 or any other value, sets CheckinResult(result)
        // with the code unchanged.
        when (result) {
            1 -> checkinResult.value = CheckinResult(result)
            2 -> checkinResult.value = CheckinResult(result)
            else -> checkinResult.value = CheckinResult(result)
        }
    }

    class CheckinResult(val checkinResult: Int) : ActionId(checkinResult)

    companion object {
        val locationUnavailable = MessageResource(R.string.update_message_location_unavailable_title, R.string.update_message_error_subtitle)
        val networkUnavailable = MessageResource(R.string.error_no_internet, R.string.update_message_error_subtitle)
        val checkinFailedMessage = MessageResource(R.string.isos_location_share_fail_msg, R.string.update_message_error_subtitle)
    }

}
