package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract
import com.ixrerex.android.gbt.neo.NeoReceiptCaptureActivity

/** Takes a receipt photo with the app's receipt capture screen; gives the cropped picture's Uri, or null when cancelled. */
class TakePhotoContract : ActivityResultContract<Void?, Uri?>() {
    override fun createIntent(context: Context, input: Void?): Intent =
        NeoReceiptCaptureActivity.Companion().createIntent(context)

    override fun parseResult(resultCode: Int, intent: Intent?): Uri? =
        if (resultCode == Activity.RESULT_OK) intent?.data else null
}
