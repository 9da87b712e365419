/*
 * Refreshes trips through the repository for a notification and, when asked, passes the
 * notification data to the app's update-result receiver. doWork reads the inputs, runs
 * observeTrips inside runBlocking, and turns any reported error into a logged failure through the
 * failed flag. The broadcast is decided only after that check, so a failed refresh never
 * broadcasts.
 */
package com.ixrerex.android.gbt.workers

import android.content.Context
import android.content.Intent
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.ixrerex.android.gbt.AmexGbtApplication
import com.ixrerex.android.gbt.data.model.db.GbtLogContent
import com.ixrerex.android.gbt.notification.UpdateWorkerResultReceiver
import kotlinx.coroutines.runBlocking
import org.koin.core.component.KoinComponent
import unnamed.AppEventType
import unnamed.DataManager
import unnamed.LogReporter

class TripsUpdateWorker(context: Context, params: WorkerParameters) :
  Worker(context, params), KoinComponent {

  private val tripRepository: DataManager by lazy {
    getKoin().get()
  }

  private val logRepository: LogReporter by lazy {
    getKoin().get()
  }

  override fun doWork(): Result {
    return try {
      // Read broadcast data from input
      val tripHidden = inputData.getBoolean("TRIP_HIDDEN", false)
      val tripId = inputData.getString("TRIP_ID")
      val message = inputData.getString("MESSAGE")
      val textKey = inputData.getString("TEXT_KEY")
      val params = inputData.getStringArray("PARAMS")
      val sendBroadcast = inputData.getBoolean("SEND_BROADCAST", false)

      // Set from inside the observeTrips callback and checked once runBlocking returns.
      var failed = false
      runBlocking {
        tripRepository.observeTrips { _, error ->
          if (error != null) {
            logRepository.logError(
              AppEventType.TRIP_NOTIFICATIONS_PROCESSING_ERROR.name,
              GbtLogContent(AppEventType.TRIP_NOTIFICATIONS_PROCESSING_ERROR.description)
            )
            failed = true
            Result.failure()
          }
        }
      }
      if (failed) return Result.failure()

      // Example: SEND_BROADCAST true, app not active and TRIP_HIDDEN false sends the broadcast. If
      // the app is active or the trip is hidden, the work still succeeds without one.
      if (sendBroadcast && !AmexGbtApplication.isActive && !tripHidden) {
        sendUpdateBroadcast(tripId, message, textKey, params)
      }

      return Result.success()
    } catch (e: Exception) {
      // Reached on any exception from reading input, the refresh or the broadcast. The exception
      // message is appended to the logged description.
      logRepository.logError(
        AppEventType.TRIP_NOTIFICATIONS_PROCESSING_ERROR.name,
        GbtLogContent("${AppEventType.TRIP_NOTIFICATIONS_PROCESSING_ERROR.description} ${e.message}")
      )
      Result.failure()
    }
  }

  private fun sendUpdateBroadcast(
    id: String?,
    message: String?,
    textKey: String?,
    params: Array<String>?
  ) {
    // All four values are put as extras, including null ones.
    val intent = Intent("com.ixrerex.android.gbt.UPDATE_RESULT").apply {
      // Named to the app's receiver, so the result reaches it whether or not the push service runs.
      setClass(AmexGbtApplication.appContext, UpdateWorkerResultReceiver::class.java)
      putExtra("TRIP_ID", id)
      putExtra("MESSAGE", message)
      putExtra("TEXT_KEY", textKey)
      putExtra("PARAMS", params)
    }
    AmexGbtApplication.appContext.sendBroadcast(intent)
  }
}
