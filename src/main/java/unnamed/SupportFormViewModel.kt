/*
 * Holds the state of a support request form as observable values, checks it, and sends it through
 * the injected DataManager. The view writes issue type, PNR, email and the other fields.
 * validateForm recomputes submitEnabled from them, and adds a PNR rule when isTripOrSegmentIssue
 * holds. submit either builds a SupportItem on the IO dispatcher and posts the repository outcome
 * to the single-event channels, or, with no login session, posts mOnLoginClickEvent at once.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.ixrerex.android.gbt.data.model.SupportItem
import com.ixrerex.android.gbt.prod.R
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import unnamed.BitmapUtilsKt.toBase64String

class SupportFormViewModel : BaseViewModel(), KoinComponent {

    val repository: DataManager by inject()
    val submitResult = SingleEventLiveData<Void>()
    val mOnResetClickEvent = SingleEventLiveData<Void>()
    val mOnLoginClickEvent = SingleEventLiveData<Void>()
    val mErrorResult = SingleEventLiveData<Error>()

    val issueType = MutableStateValue("")
    val pnr = MutableStateValue("")
    val email = MutableStateValue("")
    val name = MutableStateValue("")
    val phone = MutableStateValue("")
    val hasAttachment = MutableStateValue(false)
    val description = MutableStateValue("")
    /**
     * Holds either a Drawable (the camera placeholder) or a Bitmap. submit tells them apart by
     * type, so only a Bitmap is encoded with toBase64String.
     */
    val attachmentImage = MutableStringValue<Any>(UiResources.getDrawableOrDefault(R.drawable.ic_camera, null))
    val attachmentVisible = MutableStringValue(false)
    val attachmentLabel = MutableStateValue(UiResources.getStringResource(R.string.support_request_attachment_label))
    val submitEnabled = MutableStringValue(false)

    fun isTripOrSegmentIssue(): Boolean {
        // Compares against localized display strings, so issueType must hold the exact text of one
        // of these two resources.
        return issueType.value == UiResources.getStringResource(R.string.support_issue_type_trip)
                || issueType.value == UiResources.getStringResource(R.string.support_issue_type_segment)
    }

    fun getPnrLabel(): String {
        return if (isTripOrSegmentIssue()) {
            // When the PNR is mandatory, the plain PNR label is formatted into the
            // required-asterisk string resource.
            UiResources.getFormattedString(R.string.required_label_asterisk,
                   UiResources.getStringResource(R.string.support_request_pnr_label))
        } else UiResources.getStringResource(R.string.support_request_pnr_label)
    }

    fun fireSuccess() {
        submitResult.clear()
    }

    fun resetAttachment() {
        with(attachmentImage) {
            value = UiResources.getDrawableOrDefault(R.drawable.ic_camera, null)
        }
        with(attachmentVisible) {
            value = false
        }
        with(attachmentLabel) {
            value = UiResources.getStringResource(R.string.support_request_attachment_label)
        }
    }

    fun selectIssueType(selectedType: String) {
        issueType.value = selectedType
        UiResources.visibilityEvent.postValue(true)
    }

    fun submit() {
        if (repository.hasLoginSession()) {

            // Building the item and sending it run in the launched IO block, so outcomes are
            // delivered with postValue.
            launchOnIo {
                val item = SupportItem(
                    issueType.value,
                    null,
                    email.value,
                    if(attachmentImage.value is Drawable)
                       null
                    else
                       toBase64String(attachmentImage.value as Bitmap))

                // A blank PNR is left out of the item. A non-blank one is uppercased and written
                // back to the field too, so "abc123" becomes "ABC123" in both the form and
                // item.pnr.
                if (!pnr.value.isBlank()) {
                    pnr.value = pnr.value.uppercase()
                    item.pnr = pnr.value
                }
                ErrorLogger.debug("Support Item: $item")
                // Any result other than Success is cast to Failure, and its error is posted to
                // mErrorResult.
                when (val result = repository.sendSupportItem(item)) {
                    is Success -> mOnLoginClickEvent.postValue(null)
                    else -> mErrorResult.postValue((result as Failure<Error?>).error)
                }
            }
        } else {
            mOnLoginClickEvent.postValue(null)
        }
    }


    fun validateForm() {
        val isLoggedIn = repository.hasLoginSession()
        // Logged-in users need only an issue type and an email. Otherwise name, description, email
        // and phone must be non-blank and hasAttachment must be false.
        var valid = if (isLoggedIn) {
            !issueType.value.isBlank() && !email.value.isBlank()
        } else {
            !name.value.isBlank()
                    && !description.value.isBlank()
                    && !email.value.isBlank()
                    && !phone.value.isBlank()
                    && !hasAttachment.value
        }

        // Trip and segment issues also need a PNR of exactly six characters, so "ABC12" (length 5)
        // keeps submit disabled.
        if (isTripOrSegmentIssue()) {
            valid = valid && (!pnr.value.isBlank())
            valid = valid && pnr.value.length == 6
        }
        submitEnabled.value = valid
        notifyChange()
    }

    fun fireReset() {
        mOnResetClickEvent.clear()
    }
}
