/*
 * Builds a send intent for a support email to a fixed recipient, with a plain-text body that
 * combines the caller's entries with device details from Build and the default Locale, then shows
 * a chooser. When a file is given, it is exposed through a FileProvider content URI and attached
 * as the stream extra.
 */
package unnamed

import android.content.Intent
import android.os.Build
import androidx.core.content.FileProvider
import com.ixrerex.android.gbt.AmexGbtApplication
import com.ixrerex.android.gbt.prod.R
import java.io.File
import java.util.Locale

fun Activity3.sendEmail(name: String,
                 company: String,
                 email: String,
                 issue: String,
                 file: File?) {

    val recipients = arrayOf("support@helpdesk.example")


    // The language code is uppercased, so an English default locale yields "EN", and "Logged in"
    // is always reported as NO.
    val bodyMessage = "Hi, " + "\n" + "\n" + "Please find details below of my issue:" + "\n" +
            "Email address: " + email + "\n" + "Device type: Android\nOS Version: " + Build.VERSION.RELEASE +
            "\n" + "App version: " + "4.27.0" + "\n" + "Device language: " +
            Locale.getDefault().getLanguage().uppercase() + "\n" +
            "Device model: " + Build.MODEL + "\n"  +
            "Description of issue: " + issue + "\n" + "Logged in: NO\n" + "Full name: " + name + "\n" + "Company name: " +
            company + "\n" + "\n" + "Thanks,\n" + name

    val intent = Intent(Intent.ACTION_SEND)
    intent.putExtra(Intent.EXTRA_EMAIL, recipients)
    intent.putExtra(Intent.EXTRA_SUBJECT, name)
    intent.putExtra(Intent.EXTRA_TEXT, bodyMessage)
    intent.type = "text/email"

    if (file != null) {
        // getUriForFile throws IllegalArgumentException unless the file lies under a path
        // configured for the provider with this authority.
        val attachmentUri = FileProvider.getUriForFile(this, AmexGbtApplication.getInstance()
                .packageName + ".provider", file)
        intent.putExtra(Intent.EXTRA_STREAM, attachmentUri)
    }

    startActivity(Intent.createChooser(intent, getString(R.string.intent_chooser_title)))
}
