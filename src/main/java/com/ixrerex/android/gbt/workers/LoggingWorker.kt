/*
 * Uploads user logs as a coroutine background job. Having no login session, or a thrown exception,
 * ends in failure, so WorkManager does not retry the job; a send result other than Success asks
 * WorkManager to retry it later.
 */
package com.ixrerex.android.gbt.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import unnamed.DataManager
import unnamed.Success

class LoggingWorker(context: Context, params: WorkerParameters) :
        CoroutineWorker(context, params), KoinComponent {

    private val dataManager by inject<DataManager>()

    override suspend fun doWork(): Result {
        return try {
            if (!dataManager.hasLoginSession()) {
                Result.failure()
            } else {
                when (dataManager.sendLogsToServer()) {
                    is Success -> Result.success()
                    else -> Result.retry()
                }
            }
        } catch (e: Exception) {
            Result.failure()
        }
    }
}
