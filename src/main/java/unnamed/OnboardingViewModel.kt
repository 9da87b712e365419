/*
 * Tracks the onboarding pager's current page. It turns accepting or declining the fingerprint step
 * into the stored fingerprint preference; every other step changes nothing. The context and the
 * preferences come from Koin on first use.
 */
package unnamed

import android.content.Context
import android.hardware.fingerprint.FingerprintManager
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class OnboardingViewModel : BaseViewModel(), KoinComponent {

    private val context by inject<Context>()
    private val preferences by inject<UserPreferences>()

    /**
     * Only currentPage is written here, through setCurrentPage; pageCount is left for callers to
     * set.
     */
    val pageCounter = PageCounter()

    /** Whether the device has a fingerprint reader, so the fingerprint step is shown. */
    @Suppress("DEPRECATION")
    fun isFingerprintEnabled(): Boolean =
        context.getSystemService(FingerprintManager::class.java)?.isHardwareDetected == true

    fun setCurrentPage(position: Int) {
        pageCounter.currentPage = position
    }

    fun onAcceptStep(step: String) {
        // Steps are told apart by their string code, and only the fingerprint code writes the
        // preference.
        if (step == FINGERPRINT_STEP) {
            preferences.isFingerprintOn = true
        }
    }

    fun onDeclineStep(step: String) {
        if (step == FINGERPRINT_STEP) {
            preferences.isFingerprintOn = false
        }
    }

    class PageCounter {
        var pageCount: Int = 0
        var currentPage: Int = 0
    }

    private companion object {
        const val FINGERPRINT_STEP = "D_FRPT"
    }
}
