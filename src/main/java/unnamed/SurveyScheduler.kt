/*
 * Top-level Android helpers. They schedule and cancel a single survey alarm that broadcasts to
 * SurveySchedulerReceiver, launch coroutines on GlobalScope, check URLs and permissions, rotate
 * lists and vibrate across API levels. restartScheduler always cancels before arming, so only one
 * survey alarm is pending at a time.
 */
package unnamed

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.Patterns
import unnamed.ErrorLogger.log
import androidx.core.content.ContextCompat
import com.ixrerex.android.gbt.receiver.SurveySchedulerReceiver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Request code 0, one receiver class and one action give every call the same PendingIntent
 * identity; extras are ignored when matching, so cancel can pass a null trip id.
 */
fun buildSurveyIntent(context: Context, action: String?, tripId: String?): PendingIntent {
    val intent = Intent(context, SurveySchedulerReceiver::class.java)
        .putExtra("TRIP_ID", tripId)
        .apply { setAction(action) }
    // FLAG_UPDATE_CURRENT: the one survey alarm's intent carries the trip it was last armed for.
    return PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
}

fun getAlarmManager(context: Context) =
    context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

fun Context.restartScheduler(time: Long, tripId: String?) {
    cancelSurveyScheduler()
    startScheduler(time, tripId)
}

private fun Context.startScheduler(time: Long, tripId: String?) {
    log("scheduler will notify at $time")
    // time is wall-clock milliseconds; this variant fires exactly, even while the device is idle.
    getAlarmManager(this).setExactAndAllowWhileIdle(
        AlarmManager.RTC_WAKEUP,
        time,
        buildSurveyIntent(this, "com.ixrerex.android.gbt.SURVEY_NOTIFICATION", tripId)
    )
}

private fun Context.cancelSurveyScheduler() {
    log("scheduler cancelled")
    getAlarmManager(this).cancel(buildSurveyIntent(this, "com.ixrerex.android.gbt.SURVEY_NOTIFICATION", null))
}

/**
 * Jobs are tied to no lifecycle; callers that need to cancel must keep the returned Job.
 */
fun launchOnIo(block: suspend CoroutineScope.() -> Unit): Job =
    GlobalScope.launch(Dispatchers.IO, CoroutineStart.DEFAULT, block)

fun launchOnMain(block: suspend CoroutineScope.() -> Unit): Job =
    GlobalScope.launch(Dispatchers.Main, CoroutineStart.DEFAULT, block)

/**
 * The whole string must match, not just a substring.
 */
fun String.isValidUrl(): Boolean = Patterns.WEB_URL.matcher(this).matches()

/** True when every one of the given permissions has been granted. */
fun hasPermissions(context: Context, permissions: Array<String>): Boolean =
    permissions.all {
        // An empty permissions array returns true.
        ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
    }

/** Positive distances move leading items to the end, negative ones move trailing items to the front. */
fun <T> List<T>.rotate(distance: Int): List<T> {
    // For example, [1,2,3,4] gives [2,3,4,1] with 1 and [4,1,2,3] with -1. A distance at or beyond
    // the size returns the list unchanged, e.g. [1,2,3] with 5 gives [] + [1,2,3].
    if (distance == 0) return this
    return if (distance > 0) {
        drop(distance) + take(distance)
    } else {
        takeLast(-distance) + dropLast(-distance)
    }
}

fun Vibrator.vibrateCompat(duration: Long) {
    // Below API 26 the duration-only overload is used.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        vibrate(VibrationEffect.createOneShot(duration, VibrationEffect.DEFAULT_AMPLITUDE))
    } else {
        vibrate(duration)
    }
}
