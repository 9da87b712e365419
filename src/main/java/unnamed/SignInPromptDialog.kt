package unnamed

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.ixrerex.android.gbt.prod.R

/** Shown instead of the Assist Me chat when the profile has no contact number: the chat needs one. */
class SignInPromptDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.sign_in_prompt_title)
            .setMessage(R.string.sign_in_prompt_message)
            .setPositiveButton(R.string.ok) { _, _ -> dismiss() }
            .create()

    companion object {
        fun newInstance() = SignInPromptDialog()
    }
}
