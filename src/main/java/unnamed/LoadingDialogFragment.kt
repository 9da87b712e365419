package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.ixrerex.android.gbt.prod.R

/** A dialog that shows a progress spinner, with its title and message, while the screen waits for the server. */
class LoadingDialogFragment : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.loading_dialog_fragment, container, false).apply {
            findViewById<TextView>(R.id.title).text = arguments?.getString("title")
            findViewById<TextView>(R.id.message).text = arguments?.getString("message")
        }

    companion object {
        fun newInstance(): LoadingDialogFragment = LoadingDialogFragment().apply { isCancelable = false }

        /** The dialog as [params] describe it: whether the user may close it, its title and message. */
        fun newInstance(params: LoadingDialogParams): LoadingDialogFragment =
            LoadingDialogFragment().apply {
                isCancelable = params.cancelable
                arguments = bundleOf("title" to params.title, "message" to params.message)
            }
    }
}
