package unnamed

import android.app.Activity
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability

// The in-app update helper under the name the support form calls it by
typealias AppUpdateManager = UpdateManager

/**
 * Google Play's in-app update for the launch screen and the support form: checkForUpdate tells
 * whether Play offers an immediate update, startUpdate starts that update's flow, and resume takes
 * up an update that was started and not finished. A failed check counts as no update.
 */
class UpdateManager(private val playUpdates: com.google.android.play.core.appupdate.AppUpdateManager) {

    fun checkForUpdate(result: (Boolean) -> Unit) {
        playUpdates.appUpdateInfo
            .addOnSuccessListener { result(isUpdateAvailable(it)) }
            .addOnFailureListener { result(false) }
    }

    fun startUpdate(activity: Activity, requestCode: Int) {
        playUpdates.appUpdateInfo.addOnSuccessListener {
            if (isUpdateAvailable(it)) {
                playUpdates.startUpdateFlowForResult(it, AppUpdateType.IMMEDIATE, activity, requestCode)
            }
        }
    }

    fun resume(activity: Activity, requestCode: Int) {
        playUpdates.appUpdateInfo.addOnSuccessListener {
            if (it.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                playUpdates.startUpdateFlowForResult(it, AppUpdateType.IMMEDIATE, activity, requestCode)
            }
        }
    }

    fun startUpdateFlow(activity: Activity, requestCode: Int) = startUpdate(activity, requestCode)

    fun resumeUpdate(activity: Activity, requestCode: Int) = resume(activity, requestCode)

    private fun isUpdateAvailable(info: AppUpdateInfo) =
        info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
            info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
}
