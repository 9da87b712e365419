package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.ixrerex.android.gbt.prod.R

/** A dialog that shows a progress spinner while the screen waits for the server. */
class LoadingDialogFragment : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.loading_dialog_fragment, container, false)

    companion object {
        fun newInstance(): LoadingDialogFragment = LoadingDialogFragment().apply { isCancelable = false }

        /** The dialog as [params] describe it: whether the user may close it. */
        fun newInstance(params: LoadingDialogParams): LoadingDialogFragment =
            LoadingDialogFragment().apply { isCancelable = params.cancelable }
    }
}
