package unnamed

import android.content.Context
import android.os.Build
import java.io.File

/**
 * The root/tamper check the landing screen makes before anything else: a build signed with test
 * keys, an su binary on the usual paths, or an installed root manager app marks the device as
 * compromised.
 */
object DeviceSecurity {
    private val suPaths = listOf(
        "/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/su", "/system/bin/.ext/.su",
        "/system/usr/we-need-root/su-backup", "/system/xbin/mu", "/data/local/xbin/su",
        "/data/local/bin/su", "/data/local/su", "/su/bin/su", "/system/app/Superuser.apk"
    )
    private val rootPackages = listOf(
        "com.topjohnwu.magisk", "eu.chainfire.supersu", "com.noshufou.android.su",
        "com.koushikdutta.superuser", "com.thirdparty.superuser"
    )

    @JvmStatic
    fun isCompromised(context: Context): Boolean =
        Build.TAGS?.contains("test-keys") == true ||
            suPaths.any { File(it).exists() } ||
            rootPackages.any { isInstalled(context, it) }

    private fun isInstalled(context: Context, packageName: String): Boolean =
        try {
            context.packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: Exception) {
            false
        }
}
