package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.ixrerex.android.gbt.trips.AddMissingTripsActivity

/** Opens the add-missing-trips screen; true when it added a trip. */
class ResultContract : ActivityContract<Void?, Boolean>() {
    override fun createIntent(context: Context, input: Void?): Intent =
        AddMissingTripsActivity.Companion.newIntent(context)

    override fun parseResult(resultCode: Int, intent: Intent?): Boolean = resultCode == Activity.RESULT_OK
}
