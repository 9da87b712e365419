/*
 * Wraps an AlertDialog around a fingerprint prompt. The constructor inflates the icon and status
 * views, installs a cancel button and a dismiss hook, and starts fingerprint listening through
 * FingerprintManager2 right away. The listening callbacks update those views and pass each outcome
 * to the listener given by setFingerAuthListener, so that listener must be set before any callback
 * fires. The chained setters only configure the builder, so they take effect only if called before
 * the first show.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.os.Handler
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.ixrerex.android.gbt.prod.R

internal class FingerprintDialog(private val activity: Activity) {

    private val builder = AlertDialog.Builder(activity, R.style.FingerAuthDialogStyle)
    private val iconView: AppCompatImageView
    private val statusView: TextView

    private var fingerprintManager: FingerprintManager2? = null
    private var fingerAuthListener: FingerprintManager2.FingerAuthListener? = null
    /**
     * Delay in milliseconds between showing the success state and reporting success, which keeps
     * the green confirmation on screen for one second before the dialog closes.
     */
    private var delayMillis = 1000
    private var dialog: AlertDialog? = null

    init {
        builder.setNegativeButton(android.R.string.cancel) { _, _ ->
            dismissDialog()
        }

        // Every dismissal, including the cancel button and dismissDialog, ends in this hook, so
        // listening is cancelled even when no result has arrived.
        builder.setOnDismissListener {
            // Stop fingerprint listening when the dialog is dismissed
            if (fingerprintManager != null) {
                fingerprintManager!!.cancelListening()
            }
        }

        // Inflated with a null parent because the view is handed to the builder through setView
        // rather than attached to a parent here.
        val content = activity.layoutInflater.inflate(R.layout.fingerauth_dialog_content, null)
        iconView = content.findViewById(R.id.fingerauth_dialog_icon)
        statusView = content.findViewById(R.id.fingerauth_dialog_status)
        builder.setView(content)
        // Listening is requested here, before show, so a callback may arrive while the dialog is
        // not yet on screen.
        initFingerAuth(activity)
    }

    fun dismissDialog() {
        //Do not touch the dialog once the activity is destroyed
        if (activity.isDestroyed) { return }
        // Does nothing if show was never called, since dialog stays null until then.
        dialog?.dismiss()
    }

    fun initFingerAuth(context: Context) {
        fingerprintManager = FingerprintManager2(context)
        fingerprintManager!!.listen(object : FingerprintManager2.FingerAuthListener {
            override fun onSuccess() {
                iconView.setImageDrawable(ResourcesCompat.getDrawable(context.resources, R.drawable.ic_fingerprint_success, null))
                statusView.text = context.resources.getString(R.string.fingerprint_success)
                statusView.setTextColor(ContextCompat.getColor(context, R.color.persianGreen))

                // Handler() binds to the looper of the thread running this callback; after
                // delayMillis (1000 ms) the caller is told of success and the dialog closes.
                Handler().postDelayed({
                    fingerAuthListener!!.onSuccess()
                    dismissDialog()
                }, delayMillis.toLong())
            }

            // Failure is forwarded and the dialog closes at once, with no change to the icon or
            // text.
            override fun onFailure() {
                fingerAuthListener!!.onFailure()
                dismissDialog()
            }

            // Error switches to the red not-recognized icon and text and forwards the event, but
            // unlike onFailure it leaves the dialog open.
            override fun onError() {
                iconView.setImageDrawable(ResourcesCompat.getDrawable(context.resources, R.drawable.ic_fingerprint_error, null))
                statusView.text = context.resources.getString(R.string.fingerprint_not_recognized)
                statusView.setTextColor(ContextCompat.getColor(context, R.color.pomegranate))
                fingerAuthListener!!.onError()
            }
        })
    }

    fun setCancelable(cancelable: Boolean): FingerprintDialog {
        builder.setCancelable(cancelable)
        return this
    }

    fun setFingerAuthListener(onFingerAuthListener: FingerprintManager2.FingerAuthListener): FingerprintDialog {
        fingerAuthListener = onFingerAuthListener
        return this
    }

    fun setPositiveButton(text: String, listener: DialogInterface.OnClickListener?): FingerprintDialog {
        builder.setPositiveButton(text, listener)
        return this
    }

    fun setNeutralButton(text: String, listener: DialogInterface.OnClickListener?): FingerprintDialog {
        builder.setNeutralButton(text, listener)
        return this
    }

    fun setTitle(title: CharSequence): FingerprintDialog {
        builder.setTitle(title)
        return this
    }

    fun show() {
        //Do not touch the dialog once the activity is destroyed
        if (activity.isDestroyed) { return }

        // The dialog is built once and reused, so builder changes made after the first show do not
        // reach it.
        if (dialog == null) {
            dialog = builder.create()
        }
        dialog!!.show()
    }

    companion object {

        /**
         * Runs once when the class is loaded, enabling vector drawables from resources before any
         * dialog inflates its icon.
         */
        init {
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        }
    }
}
