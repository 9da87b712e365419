package unnamed

import android.accounts.AccountManager
import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

/**
 * Asks the user to pick the account (an e-mail address) to sign in with after a logout; the
 * result is the chosen address, or null when the user backs out.
 */
class EmailContract : ActivityResultContract<Void?, String?>() {
    override fun createIntent(context: Context, input: Void?): Intent =
        AccountManager.newChooseAccountIntent(null, null, null, null, null, null, null)

    override fun parseResult(resultCode: Int, intent: Intent?): String? =
        if (resultCode == Activity.RESULT_OK) intent?.getStringExtra(AccountManager.KEY_ACCOUNT_NAME) else null
}
