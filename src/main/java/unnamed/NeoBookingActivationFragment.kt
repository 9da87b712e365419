/*
 * Shows the booking activation screen, bound to the host NeoActivity's bookingViewModel.
 * onCreateView inflates the binding, observes the view model's viewState for the view lifecycle,
 * and hands the view model to the binding. onViewCreated then sets up the toolbar with a close
 * icon. Each non-null view state flushes pending bindings and copies its client id and token input
 * into the view model, with null mapped to an empty string.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.ixrerex.android.gbt.neo.NeoActivity
import com.ixrerex.android.gbt.prod.R

class NeoBookingActivationFragment : Fragment() {
  companion object {
    fun newInstance(): NeoBookingActivationFragment {
      return NeoBookingActivationFragment()
    }
  }

  private class ActivationObserver(private val viewModel: NeoViewModel,private val binding : NeoBookingActivationFragmentBinding, fragment: NeoBookingActivationFragment) :
    Observer<ViewState?> {
    override fun onChanged(viewState: ViewState?) {
      viewState?.let {
        binding.executePendingBindings()
        viewModel.clientId.value = it.clientId ?: ""
        viewModel.tokenInput.value = it.tokenInput ?: ""
      }
    }

  }

  private lateinit var binding : NeoBookingActivationFragmentBinding

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setupToolbar()
  }

  private fun setupToolbar() {
    // Requires the host to be an AppCompatActivity.
    val activity = this.activity as AppCompatActivity
    activity.setupActionBar(R.id.toolbar, ToolbarCloseButtonConfig)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    binding = NeoBookingActivationFragmentBinding.inflate(inflater, container, false)
    // When the host is not a NeoActivity, the view model is null, nothing is observed and the
    // binding receives null.
    val viewModel = (activity as? NeoActivity)?.bookingViewModel
    viewModel?.apply {
      this.viewState.observe(viewLifecycleOwner, ActivationObserver(this, binding, this@NeoBookingActivationFragment))
    }
    binding.viewModel = viewModel
    return binding.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  object ToolbarCloseButtonConfig : Function1<ToolbarOptions, Unit> {

    override fun invoke(options: ToolbarOptions): Unit = with(options) {
      navigationIcon = R.drawable.ic_close
      homeEnabled = true
      titleEnabled = true
      shadowEnabled = false
    }

  }

}
