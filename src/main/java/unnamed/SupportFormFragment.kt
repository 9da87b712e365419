/*
 * Shows the support form and binds its layout to the view model owned by the hosting
 * SupportFormActivity, so it works only inside that activity. Each time the shared visibility
 * event fires, it copies the current field values from the views into the view model, updates
 * whether the PNR field is required, and reruns form validation.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.ixrerex.android.gbt.supportform.SupportFormActivity
import com.ixrerex.android.gbt.widget.smartinputlayout.GbtSmartGroupLayout
import com.ixrerex.android.gbt.widget.smartinputlayout.GbtSmartTextLayout

class SupportFormFragment : Fragment() {

    /**
     * Set in onCreateView and read through !! there, so it is non-null once the view exists.
     */
    private var binding: SupportFormFragmentBinding? = null

    companion object {
        fun newInstance() = SupportFormFragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val viewModel = (activity as SupportFormActivity).viewModel

        // Observing with viewLifecycleOwner drops the observer when the view is destroyed, so
        // requireView is only called while a view exists.
        UiResources.getVisibilityEvent().observe(viewLifecycleOwner, Observer {
            viewModel.pnr.value = requireView().findViewById<GbtSmartTextLayout>(ViewIds.pnr_et).text
            // Recomputed on every event because the issue type held in the view model can change
            // between events.
            requireView().findViewById<GbtSmartTextLayout>(ViewIds.pnr_et).setIsRequired(
                viewModel.isTripOrSegmentIssue())

            viewModel.email.value =
                requireView().findViewById<GbtSmartTextLayout>(ViewIds.detail_et).text
            viewModel.hasAttachment.value =
                requireView().findViewById<GbtSmartGroupLayout>(ViewIds.llMain).hasInvalidField()
            // Runs last so validation sees the values copied in just above.
            viewModel.validateForm()

        })
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {

        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = SupportFormFragmentBinding.inflate(inflater, container, false)

        val viewModel = (activity as SupportFormActivity).viewModel
        binding!!.viewModel = viewModel

        return binding!!.root
    }
}
