package unnamed

import android.content.Context
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.os.CancellationSignal

/**
 * Listens for one fingerprint on the device's reader (androidx FingerprintManagerCompat): a match
 * reports onSuccess, a finger not recognised onError (the user can try again), an error from the
 * reader (lock-out, no hardware) onFailure. cancelListening stops listening without a report.
 */
class FingerprintManager2(context: Context) {

    interface FingerAuthListener {
        fun onSuccess()
        fun onFailure() {}
        fun onError()
    }

    /** The login screen's listener, which also hears when the user cancels. */
    interface Listener : FingerAuthListener {
        fun onCancel()
    }

    private val manager = FingerprintManagerCompat.from(context)
    private var cancellation: CancellationSignal? = null

    fun listen(listener: FingerAuthListener) {
        val signal = CancellationSignal()
        cancellation = signal
        manager.authenticate(null, 0, signal, object : FingerprintManagerCompat.AuthenticationCallback() {
            override fun onAuthenticationSucceeded(result: FingerprintManagerCompat.AuthenticationResult) = listener.onSuccess()
            override fun onAuthenticationFailed() = listener.onError()
            override fun onAuthenticationError(errMsgId: Int, errString: CharSequence) {
                if (!signal.isCanceled) listener.onFailure()
            }
        }, null)
    }

    fun cancelListening() {
        cancellation?.cancel()
        cancellation = null
    }
}
