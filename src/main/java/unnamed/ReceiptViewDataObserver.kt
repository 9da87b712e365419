/*
 * Observes receipt view state and, for each non-null value, flushes pending bindings so bound
 * views update at once.
 */
package unnamed

import androidx.lifecycle.Observer

class ReceiptViewDataObserver(
    private val binding: NeoReceiptCaptureFragmentBinding,
    private val fragment: ReceiptCaptureFragment
) :
    Observer<ReceiptViewState?> {

    override fun onChanged(state: ReceiptViewState?) {
        state?.let {
            binding.executePendingBindings()
        }
    }


}
