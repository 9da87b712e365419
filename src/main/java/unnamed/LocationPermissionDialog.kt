package unnamed

import android.app.Dialog
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.ixrerex.android.gbt.prod.R

/**
 * Explains why the app asks for [permissions] (the first rationale; the second once the user has
 * refused before), then asks for them. The result goes to the listener that was set, else to the
 * parent fragment or the activity when they listen.
 */
class LocationPermissionDialog : DialogFragment() {

    interface PermissionResultListener {
        fun onPermissionsGranted()
        fun onDialogCancelled()
    }

    private var listener: PermissionResultListener? = null

    private val request = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
        if (result.isNotEmpty() && result.values.all { it }) resultListener()?.onPermissionsGranted()
        else resultListener()?.onDialogCancelled()
        dismissAllowingStateLoss()
    }

    fun setListener(listener: PermissionResultListener) {
        this.listener = listener
    }

    private fun resultListener(): PermissionResultListener? =
        listener ?: parentFragment as? PermissionResultListener ?: activity as? PermissionResultListener

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val permissions = requireArguments().getStringArray("PERMISSIONS") ?: emptyArray()
        val rationales = requireArguments().getStringArray("RATIONALES") ?: emptyArray()
        val refusedBefore = permissions.any { shouldShowRequestPermissionRationale(it) }
        val message = rationales.getOrNull(if (refusedBefore) 1 else 0) ?: rationales.firstOrNull().orEmpty()
        val dialog = AlertDialog.Builder(requireContext())
            .setMessage(message)
            .setPositiveButton(R.string.continue_label, null)
            .setNegativeButton(R.string.dialog_cancel_label) { _, _ -> resultListener()?.onDialogCancelled() }
            .create()
        // Continue only hides the dialog: the fragment stays until the system prompt answers.
        dialog.setOnShowListener {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
                dialog.hide()
                request.launch(permissions)
            }
        }
        return dialog
    }

    companion object {
        fun newInstance(permissions: Array<String>, rationales: Array<String>) = LocationPermissionDialog().apply {
            arguments = Bundle().apply {
                putStringArray("PERMISSIONS", permissions)
                putStringArray("RATIONALES", rationales)
            }
        }
    }
}
