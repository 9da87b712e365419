/*
 * Backs a form for adding a missing trip by booking reference, last name and email, bound through
 * data binding. Each setter reruns validate, which rewrites the three FieldErrorState objects and
 * the valid flag, and then notifyChange refreshes the bindings. submitIfValid validates once more
 * and only then builds a TripRequest, publishes it as JSON through requestResult and sends it on
 * an IO coroutine. The outcome arrives through validState, and a failed send marks the booking
 * reference field in error.
 */
package unnamed

import androidx.databinding.Bindable
import com.google.gson.Gson
import com.ixrerex.android.gbt.prod.R
import unnamed.UiResources.getStringResource
import org.json.JSONObject
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.util.Locale
import com.ixrerex.android.gbt.prod.BR

class AddMissingTripsViewModel : BaseViewModel(), KoinComponent {

    private val repository by inject<DataManager>()
    private val userProfile
        get() = repository.getProfile()

    /**
     * Posted from the IO coroutine, so observers receive it on the main thread; it is true only
     * for a Success result and false for Failure or any other result.
     */
    val validState = SingleEventLiveData<Boolean?>()

    val requestResult = SingleEventLiveData<JSONObject?>()

    val emptyFieldError = getStringResource(R.string.field_empty_error)

    var lastNameError = FieldErrorState()
    var emailError = FieldErrorState()
    var pnrError = FieldErrorState()

    @Bindable
    var lastName: String = userProfile?.country ?: ""
        set(value) {
            field = value
            valid = validate()
            notifyPropertyChanged(BR.lastName)
        }

    @Bindable
    var email: String = userProfile?.title?.lowercase(Locale.getDefault()) ?: ""
        set(value) {
            field = value
            valid = validate()
            notifyPropertyChanged(BR.email)
        }

    @Bindable
    var pnr: String = ""
        set(value) {
            field = value
            valid = validate()
            notifyPropertyChanged(BR.pnr)
        }

    @Bindable
    var valid: Boolean = validate()
        set(value) {
            field = value
            notifyPropertyChanged(BR.valid)
        }

    fun submitIfValid() {
        // Validated again here so the error messages are refreshed even when submit is pressed
        // without a prior edit.
        if (validate()) {
            addPnr()
        }
    }

    private fun addPnr() {
        val trip = TripRequest().apply {
            lastName = this@AddMissingTripsViewModel.lastName.trim()
            email = this@AddMissingTripsViewModel.email.trim()
            pnr = this@AddMissingTripsViewModel.pnr.trim()
        }

        val requestJson = Gson().toJson(trip)
        val jsonObject  = JSONObject(requestJson)
        // Set on the calling thread before the request starts, so observers get the payload
        // whether or not the send succeeds.
        requestResult.value = jsonObject

        launchOnIo {
            val result = repository.sendProfileUpdate(trip)
            validState.postValue(result is Success)
            if (result is Failure) {
                pnrError.error = true
                pnrError.message = getStringResource(R.string.missing_trips_not_valid_pnr)
                // This error stays until the next edit, since any setter reruns validate and
                // clears or replaces the pnr message.
                notifyChange()
            }
        }
    }

    private fun validate(): Boolean {
        var valid = true

        if (lastName.isBlank()) {
            with(lastNameError) {
                error = true
                message = emptyFieldError
            }
            valid = false
        } else {
            with(lastNameError) {
                error = false
                message = ""
            }
        }

        if (email.isBlank()) {
            with(emailError) {
                error = true
                message = emptyFieldError
            }
            valid = false
        } else {
            with(emailError) {
                error = false
                message = ""
            }
        }

        if (pnr.isBlank()) {
            with(pnrError) {
                error = true
                message = emptyFieldError
            }
            valid = false
        } else if (pnr.isNotBlank() && pnr.length != 6) {
            // A booking reference is expected to be exactly six characters
            with(pnrError) {
                error = true
                message = getStringResource(R.string.invalid_pnr_regex)
            }
            valid = false
        } else {
            with(pnrError) {
                error = false
                message = ""
            }
        }
        // Refreshes all bound properties at once, so the rewritten error states reach the layout.
        notifyChange()
        return valid

    }
}
