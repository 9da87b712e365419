package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.ixrerex.android.gbt.neo.NeoActivity
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * The activation instructions shown over the Neo screen: its close button sends the close event
 * (handled as a back press), its action text downloads and opens the instructions PDF of the
 * company.
 */
class NeoInstructionsFragment : Fragment(), KoinComponent {
    private val preferences: UserPreferences by inject()
    private var closeEvent: SingleEventLiveData<Void>? = null

    fun setCloseEvent(event: SingleEventLiveData<Void>) {
        closeEvent = event
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = NeoBookingInstructionsDialogBinding.inflate(inflater, container, false)
        binding.closeButton?.setOnClickListener { closeEvent?.setValue(null) }
        binding.actionText?.setOnClickListener {
            val company = preferences.kdsClientId ?: ""
            val service = if (company.startsWith("http", true)) company else "https://api.acme.example/$company"
            (activity as? NeoActivity)?.bookingViewModel?.run {
                downloadNeoPdf("$service/1/Corporate.svc/Documents/instructions.pdf")
            }
        }
        return binding.root
    }
}
