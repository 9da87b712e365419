package unnamed

import androidx.lifecycle.MutableLiveData

/** The receipt capture screen's state: the live camera, or the picture just taken to be cropped. */
open class ReceiptCaptureViewModel : BaseViewModel() {
    val state = MutableLiveData(ReceiptViewState(pictureRetaken()))

    companion object {
        fun pictureTaken() = true
        fun pictureRetaken() = false
    }
}

/** ReceiptCaptureFragment's name for it. */
typealias ReceiptViewModel = ReceiptCaptureViewModel

/** With a picture taken the crop view, retake and next show; without one the preview and shutter. */
class ReceiptViewState(val pictureTaken: Boolean) {
    val previewVisible get() = !pictureTaken
    val croppingVisible get() = pictureTaken
}
