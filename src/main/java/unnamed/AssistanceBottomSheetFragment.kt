/*
 * Shows a bottom sheet bound to an injected AssistanceViewModel and turns its ActivityResult
 * events into actions: type 3 dismisses the sheet, 1 passes a message to the host, and 2 carries a
 * sheet state code. Every handled event dismisses the sheet first. Results reach the host Activity
 * through AssistanceListener, which is held only between attach and detach.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.koin.android.ext.android.inject

class AssistanceBottomSheetFragment: BottomSheetDialogFragment() {

    companion object {
        fun newInstance(): AssistanceBottomSheetFragment {
            return AssistanceBottomSheetFragment()
        }
    }

    private val viewModel: AssistanceViewModel by inject()
    private var binding: AssistanceBottomSheetFragmentBinding? = null

    private var listener: AssistanceListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Only a host context that implements AssistanceListener is kept; otherwise the null-safe
        // calls skip every callback.
        if (listener == null && context is AssistanceListener) {
            listener = context
        }
    }

    private fun hideLoading() {
        dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = AssistanceBottomSheetFragmentBinding.inflate(inflater, container, false).also {
            // Observing with viewLifecycleOwner ties the subscription to the view, so a recreated
            // view doesn't stack observers; null events are dropped.
            viewModel.events.observe(viewLifecycleOwner, Observer<ActivityResult> {
                if (it != null) onEvent(it)
            })

            it.viewModel = viewModel
        }

        return binding?.root
    }

    // Reacts to the bottom sheet state codes 4, 5 and 6
    private fun handleSheetState(state: Int) {
        hideLoading()
        when (state) {
            5 -> listener?.onSheetExpanded()
            6 -> showNextScreen()
            4 -> listener?.onSheetCollapsed()
        }
    }

    override fun onDetach() {
        super.onDetach()

        listener = null
    }

    private fun onEvent(event: ActivityResult) {
        when (event.type) {
            3 -> hideLoading()
            // The casts assume type 1 carries a String and type 2 an Int; any other payload throws
            // ClassCastException.
            1 -> showMessage(event.data as String)
            2 -> handleSheetState(event.data as Int)
        }
    }

    private fun showMessage(message: String) {
        hideLoading()
        listener?.onMessage(message)
    }

    private fun showNextScreen() {
        activity?.let {
            AssistanceDialog.factory.create().apply {
                show(it.supportFragmentManager,
                    AssistanceDialog::class.java.name)
            }
        }
    }
}
