package unnamed

import android.app.Activity
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability

// The same helper under the name the support form calls it by
typealias AppUpdateManager = UpdateManager

/**
 * The in-app update flow of Play (an immediate update): whether one is available, starting it,
 * and taking up again an update the user left while it ran.
 */
open class UpdateManager(private val appUpdateManager: com.google.android.play.core.appupdate.AppUpdateManager) {

    /** [onResult] gets true when Play offers an immediate update; false also when Play can't be asked. */
    fun checkForUpdate(onResult: (Boolean) -> Unit) {
        appUpdateManager.appUpdateInfo
            .addOnSuccessListener { info ->
                onResult(
                    info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                        info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
                )
            }
            .addOnFailureListener { onResult(false) }
    }

    fun startUpdate(activity: Activity, requestCode: Int) {
        appUpdateManager.appUpdateInfo.addOnSuccessListener { info ->
            if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                appUpdateManager.startUpdateFlowForResult(info, AppUpdateType.IMMEDIATE, activity, requestCode)
            }
        }
    }

    fun resume(activity: Activity, requestCode: Int) {
        appUpdateManager.appUpdateInfo.addOnSuccessListener { info ->
            if (info.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                appUpdateManager.startUpdateFlowForResult(info, AppUpdateType.IMMEDIATE, activity, requestCode)
            }
        }
    }

    fun startUpdateFlow(activity: Activity, requestCode: Int) = startUpdate(activity, requestCode)

    fun resumeUpdate(activity: Activity, requestCode: Int) = resume(activity, requestCode)
}
