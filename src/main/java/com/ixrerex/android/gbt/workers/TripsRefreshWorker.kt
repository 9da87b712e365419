/*
 * Polls a trip refresh task through the repository once a second until it reports it is no longer
 * running, then succeeds. Each poll stores the returned task id in taskId, so the next poll
 * targets the same task. Each poll also posts the task's counts to bookingEvents. A missing task
 * or any exception ends the work as a failure.
 */
package com.ixrerex.android.gbt.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.ixrerex.android.gbt.data.model.remote.trips.TripRefreshTask
import java.io.IOException
import kotlinx.coroutines.delay
import org.koin.core.component.KoinComponent
import unnamed.DataManager
import unnamed.TripEvent
import unnamed.UiResources.bookingEvents
import unnamed.logError
import unnamed.logInfo

class TripsRefreshWorker(context: Context, params: WorkerParameters) :
  CoroutineWorker(context, params), KoinComponent {

  /**
   * Null until the first poll returns a task, then passed on every later poll.
   */
  var taskId: String? = null

  private val repository: DataManager by lazy {
    getKoin().get()
  }

  @Suppress("TooGenericExceptionCaught")
  override suspend fun doWork(): Result =
    try {
      // keep running until task is not running
      val task = obtainTripRefreshTask(taskId) ?: throw IOException("Could not perform trips refresh task.")

      // Recursing into doWork after the delay polls again, now with taskId set from this poll.
      if (task.isRunning) {
        delay(POLL_TIME_MILLIS)
        doWork()
      } else {
        Result.success()
      }
    } catch (e: Exception) {
      logError(e, "Worker failure")
      Result.failure()
    }

  suspend fun obtainTripRefreshTask(refreshId: String?): TripRefreshTask? {
    val task = repository.startOrPollTripRefreshTask(refreshId)

    if (task != null) {
      taskId = task.id
      // Null counts are posted as 0. manualRefresh is true whenever an id was passed, so it is
      // false on the first poll of a run and true on later ones.
      bookingEvents.postValue(
        TripEvent(
          task.parsedTrips ?: 0,
          task.erroredTrips ?: 0,
          task.totalTrips ?: 0,
          manualRefresh = refreshId != null
        )
      )

      logInfo("Refresh task id : ${task.id}")
      logInfo("Trips: ${task.parsedTrips} out of ${task.totalTrips} parsed")
      logInfo("${task.erroredTrips} could not be parsed")
    }

    return task
  }

  companion object {
    private const val POLL_TIME_MILLIS = 1000L
  }
}
