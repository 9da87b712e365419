package unnamed

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.core.content.ContextCompat

/**
 * Keeps whether the app holds the fine location permission. Each resumed activity registers
 * itself, so the value is read again whenever a screen comes back to the foreground.
 */
object LocationPermissions {

    private var granted = false

    fun register(activity: Activity) {
        update(activity)
    }

    fun update(context: Context) {
        granted = ContextCompat.checkSelfPermission(
            context, Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    }

    fun isGranted(): Boolean = granted

    /**
     * Without an activity the permission cannot be asked for, so this opens the app's page in the
     * system settings, where the user can grant it.
     */
    fun request(context: Context) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
