/*
 * Asks the repository to submit a check-in for a trip and deployment, waits for it on the worker
 * thread, and maps the response to a WorkManager result. The call is bridged twice: runBlocking
 * blocks the worker thread, and suspendCoroutine waits until a block started with launchAsync
 * resumes it. A PENDING status asks WorkManager to retry, while thrown errors are logged and fail
 * the work.
 */
package com.ixrerex.android.gbt.workers

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.ixrerex.android.gbt.data.model.db.GbtLogContent
import com.ixrerex.android.gbt.data.model.remote.fax.FaxStatus
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.runBlocking
import org.koin.core.component.KoinComponent
import unnamed.AppEventType
import unnamed.DataManager
import unnamed.LogReporter
import unnamed.SendFaxResponse
import unnamed.launchAsync

class VirtualPaymentWorker(context: Context, params: WorkerParameters) :
  Worker(context, params), KoinComponent {

  private val tripRepository: DataManager by lazy {
    getKoin().get()
  }

  private val logRepository: LogReporter by lazy {
    getKoin().get()
  }

  override fun doWork(): Result {
    return try {
      val tripId = inputData.getString("TRIP_ID") ?: ""
      val deploymentId = inputData.getString("DEPLOYMENT_ID") ?: ""
      val response = sendFaxBlocking(tripId, deploymentId)
      var shouldRetry = false

      // A non-null status takes precedence over error. DONE and any other status end in success,
      // and only PENDING retries.
      when {
        response.status != null -> {
          when (response.status) {
            FaxStatus.DONE -> {
              // no-op
            }
            FaxStatus.PENDING -> shouldRetry = true
            else -> {}
          }
        }
        // A response error is logged, but the work still reports success.
        response.error != null -> {
          logRepository.logError(
            AppEventType.SEND_FAX_STATUS_CHECK_FAILURE.name,
            GbtLogContent(
              "${AppEventType.SEND_FAX_STATUS_CHECK_FAILURE.description} ${response.error}"
            )
          )
        }
      }

      if (shouldRetry) Result.retry() else Result.success()
    } catch (e: Exception) {
      logRepository.logError(
        AppEventType.SEND_FAX_STATUS_CHECK_FAILURE.name,
        GbtLogContent("${AppEventType.SEND_FAX_STATUS_CHECK_FAILURE.description} ${e.message}")
      )
      return Result.failure()
    }
  }

  private fun sendFaxBlocking(tripId: String, deploymentId: String): SendFaxResponse {
    return runBlocking {
      sendFaxSuspending(tripId, deploymentId)
    }
  }

  private suspend fun sendFaxSuspending(tripId: String, deploymentId: String): SendFaxResponse =
    suspendCoroutine { continuation ->
      // Resumes once the separately launched repository call completes
      launchAsync {
        // runCatching keeps a thrown exception in the Result, so resumeWith rethrows it from
        // sendFaxSuspending and doWork's catch turns it into a failure.
        val result = runCatching { tripRepository.submitCheckin(tripId, deploymentId) }
        continuation.resumeWith(result)
      }
    }
}
