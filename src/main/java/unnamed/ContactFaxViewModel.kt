/*
 * Loads one trip segment at construction and exposes its dates, address and name for display. It
 * also sends a fax or email authorization request for that segment. submit clears and persists the
 * banner state, checks that the contact is not blank, then sendFax calls the repository on an IO
 * coroutine. Outcomes are posted through the single-event LiveData fields, the banner flag and the
 * in-place error state. The segment is read by the getters and written back with the new payment
 * status, so loadSegment must have run before any of them, which init guarantees.
 */
package unnamed

import android.util.Patterns
import com.ixrerex.android.gbt.data.model.remote.fax.FaxErrorCode
import com.ixrerex.android.gbt.data.model.remote.fax.FaxStatus
import com.ixrerex.android.gbt.data.model.remote.fax.FaxType
import com.ixrerex.android.gbt.data.model.remote.fax.SendFaxRequest
import com.ixrerex.android.gbt.data.model.remote.trips.Segment
import com.ixrerex.android.gbt.prod.R
import org.koin.core.component.KoinComponent

class ContactFaxViewModel(private val referenceId: String?, segmentId: String?) : BaseViewModel(),
    KoinComponent {

    /**
     * Resolved on first use under a lock, so the first calls from init and from the IO coroutine
     * share one instance.
     */
    private val faxRepository by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().get<DataManager>()
    }

    private val analytics by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getKoin().get<Analytics>() }

    /**
     * Set to true while a request is outstanding or the backend reports PENDING, and to false on
     * DONE, on field errors and on the OLAY failure.
     */
    val paymentPending = SingleEventLiveData<Boolean>()
    val errorMessage = SingleEventLiveData<String>()
    val closeEvent = SingleEventLiveData<Void>()

    private var segment: Segment? = null

    /**
     * Every assignment raises a property-change notification; validation and the send request both
     * read this value.
     */
    var contact: String = ""
        set(value) {
            notifyPropertyChanged(20)
            field = value
        }

    private var vPaymentBanner = false
    /**
     * Only the fields of this object change, in place, so every change must be followed by a
     * notification for bound views to see it.
     */
    var errorState = FieldErrorState(false, "")
        private set

    init {
        loadSegment(referenceId, segmentId)
    }

    private fun loadSegment(tripId: String?, segmentId: String?) {
        // When either id is missing or blank, segment stays null, paymentPending is never posted
        // and the getters fall back to "--".
        if (tripId.isNullOrBlank() || segmentId.isNullOrBlank()) {
            return
        }
        faxRepository
            .findTripById(tripId)
            ?.segments
            ?.firstOrNull { it.id == segmentId }
            ?.let { segment = it }
        // If the segment id isn't found in the trip, segment stays null, the banner is set false
        // and paymentPending is posted false.
        setVPaymentBanner(segment?.hasVPaymentBanner(false) ?: false)
        val hotelFaxStatus = segment?.hotelDetails?.paymentStatus
        paymentPending.postValue(hotelFaxStatus == FaxStatus.PENDING)
    }

    private fun sendFax() {
        analytics.logEvent(AnalyticsEvent.VIR_PAYMENT_SEND_AUTHORIZATION_TRIGGERED)
        val request = SendFaxRequest(
            segment?.hotelDetails?.deploymentId,
            referenceId,
            contact
        )
        // Runs on GlobalScope, so the request outlives this view model, and results are posted
        // with postValue because this is off the main thread.
        launchOnIo {
            faxRepository
                .sendFax(request)
                .also { eitherResponse ->
                    var success = true
                    val error = eitherResponse.error
                    if (error != null) {
                        // Default event for any backend error; only the OLAY case replaces it.
                        var cta = AnalyticsEvent.VIR_PAYMENT_SEND_AUTHORIZATION_BACKEND_FAILURE
                        when {
                            // Compared by enum name, ignoring case; this branch shows the virtual
                            // payment banner instead of posting a message.
                            error.code.name.equals("OLAY", true) -> {
                                cta = AnalyticsEvent.VIR_PAYMENT_SEND_AUTHORIZATION_OLAY_FAILURE
                                enableVPayment()
                            }
                            error.code == FaxErrorCode.WRONG_EMAIL || error.code == FaxErrorCode.WRONG_FAX -> showFieldError(R.string.virtual_payment_field_error.asStringResource())
                            else -> errorMessage.postValue(R.string.bad_gateway_error_message.asStringResource())
                        }
                        // Logged for every error branch, carrying the backend's description.
                        analytics.logEventWithProperty(
                            eventCta = cta,
                            eventProperty = AnalyticsProperty.DESCRIPTION to error.description
                        )
                    } else {
                        // Only PENDING and DONE count as success; any other status, or a null
                        // result, posts the generic gateway error.
                        eitherResponse.result?.also {
                            when (it) {
                                FaxStatus.PENDING -> paymentPending.postValue(true)
                                FaxStatus.DONE -> paymentPending.postValue(false)
                                else -> {
                                    success = false
                                    errorMessage.postValue(R.string.bad_gateway_error_message.asStringResource())
                                }
                            }
                        } ?: run {
                            success = false
                            errorMessage.postValue(R.string.bad_gateway_error_message.asStringResource())
                        }
                        // The returned status is stored even when null or unrecognized, then
                        // persisted, and the close event fires for every non-error response,
                        // including the unsuccessful ones above.
                        segment?.hotelDetails?.paymentStatus = eitherResponse.result
                        faxRepository.saveBannerState(segment)
                        if (success) {
                            analytics.logEvent(AnalyticsEvent.VIR_PAYMENT_SEND_AUTHORIZATION_SUCCESS)
                        }
                        closeEvent.postValue(null)
                    }
                }
        }
    }

    private fun enableVPayment() {
        paymentPending.postValue(false)
        setVPaymentBanner(true)
        // notifyChange refreshes all bindings, not just the banner property.
        notifyChange()
    }

    private fun showFieldError(text: String) {
        paymentPending.postValue(false)
        errorState.error = true
        errorState.errorText = text
        // Needed because errorState is changed in place rather than replaced.
        notifyChange()
    }

    /**
     * Both dates use the pattern "EEE MMM d"; a missing segment or time passes an empty string to
     * the formatter.
     */
    fun getTravelDates(): DateRange {
        val startTime = segment?.startDateTime ?: ""
        val segmentStartTimeZone = segment?.startLocation?.timeZone
        val startDate = DateTimeUtils.formatDateTime(startTime, "EEE MMM d", segmentStartTimeZone)
        val endTime = segment?.endDateTime ?: ""
        val segmentEndTimeZone = segment?.startLocation?.timeZone
        val endDate = DateTimeUtils.formatDateTime(endTime, "EEE MMM d", segmentEndTimeZone)
        return DateRange(startDate, endDate)
    }

    fun getAddress(): String {
        return segment?.toAddressString() ?: "--"
    }

    fun getSegmentName(): String {
        return segment?.segmentName ?: "--"
    }

    fun submit() {
        // The banner is cleared and persisted before validation, so it stays hidden even when the
        // contact is rejected.
        updateBannerState(true)
        validateContact(
            onValid = {
                errorState.error = false
                sendFax()
                paymentPending.postValue(true)
            },
            onInvalid = { errorText ->
                showFieldError(errorText)
                paymentPending.postValue(false)
            }
        )
    }

    /**
     * Only a blank contact is rejected; phone is checked first, so a value matching both patterns
     * is typed FAX, and one matching neither still passes as UNKNOWN.
     */
    private fun validateContact(onValid: (type: FaxType) -> Unit, onInvalid: (String) -> Unit) {
        val isPhone = Patterns.PHONE.matcher(contact).matches()
        val isEmail = Patterns.EMAIL_ADDRESS.matcher(contact).matches()
        val type = when {
            isPhone -> FaxType.FAX
            isEmail -> FaxType.MAIL
            else -> FaxType.UNKNOWN
        }
        if (contact.isNullOrBlank()) {
            onInvalid(R.string.virtual_payment_field_error.asStringResource())
        } else {
            onValid(type)
        }
    }

    /**
     * With true, bannerState is cleared; with false, only successBannerVisible is kept (false when
     * absent). Either way the segment is saved, even when null.
     */
    fun updateBannerState(isMessageSent: Boolean) {
        setVPaymentBanner(false)
        notifyChange()
        if (isMessageSent) segment?.bannerState = null else {
            segment?.apply {
                bannerState = BannerState(
                    null, bannerState?.successBannerVisible
                        ?: false
                )
            }
        }
        faxRepository.saveBannerState(segment)
    }

    fun hasVPaymentBanner() = vPaymentBanner

    private fun setVPaymentBanner(value: Boolean) {
        vPaymentBanner = value
        notifyPropertyChanged(83)
    }

    companion object

}
