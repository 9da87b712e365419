/*
 * Shows the support mail form, using the host SupportFormActivity's view model. After the view is
 * created, it observes UiResources.visibilityEvent for the view lifecycle. Each emission copies
 * the form fields' text into the view model and then asks the view model to validate the form. The
 * Boolean value of the event is not used.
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

class SupportFormMailFragment : Fragment() {

  private class SupportFormObserver(private val viewModel: SupportFormViewModel, private val fragment: SupportFormMailFragment) :
    Observer<Boolean> {
    override fun onChanged(showAddFile: Boolean) {
      // requireView throws when there is no view. The observer is tied to viewLifecycleOwner, so
      // it runs only while the view exists.
      viewModel.name.value = fragment.requireView().findViewById<GbtSmartTextLayout>(ViewIds.tl_name).text
      viewModel.phone.value = fragment.requireView().findViewById<GbtSmartTextLayout>(ViewIds.tl_company).text
      viewModel.description.value = fragment.requireView().findViewById<GbtSmartTextLayout>(ViewIds.mail_detail_et).text
      viewModel.email.value = fragment.requireView().findViewById<GbtSmartTextLayout>(ViewIds.tl_mail).text
      viewModel.hasAttachment.value = fragment.requireView().findViewById<GbtSmartGroupLayout>(ViewIds.llMain).hasInvalidField()
      // Validation runs after every field is copied, so it sees the current values.
      viewModel.validateForm()
    }

  }

  private lateinit var binding: SupportFormMailFragmentBinding

  companion object {
    fun newInstance(): SupportFormMailFragment {
      return SupportFormMailFragment()
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    binding = SupportFormMailFragmentBinding.inflate(inflater, container, false)
    // Requires the host to be a SupportFormActivity.
    val supportFormActivity = activity as SupportFormActivity
    binding.viewModel = supportFormActivity.viewModel
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    val supportFormActivity = activity as SupportFormActivity
    val viewModel = supportFormActivity.viewModel
    UiResources.visibilityEvent.observe(viewLifecycleOwner, SupportFormObserver(viewModel, this))
  }

}
