package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.ixrerex.android.gbt.login.OktaWebViewActivity

/**
 * Opens the single sign-on page at the given address (OktaWebViewActivity) and gives back the
 * authorization code read off its callback, or null when the user left without signing in.
 */
open class AuthCodeContract : ActivityResultContract<String, String?>() {
    override fun createIntent(context: Context, input: String): Intent =
        OktaWebViewActivity.createIntent(context, input)

    override fun parseResult(resultCode: Int, intent: Intent?): String? =
        if (resultCode == Activity.RESULT_OK) intent?.getStringExtra("AUTH_CODE") else null
}

/** The same contract, under the name the welcome-back screen uses. */
class AuthContract : AuthCodeContract()
