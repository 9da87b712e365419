/*
 * Runs as a background job that, when a login session exists, forces a delta refresh of the data
 * and then uploads logs, blocking the worker thread until both finish. The refresh's reporter
 * callback sets a local flag on any non-null error, and that flag or any thrown exception turns
 * the outcome into failure; with no session the job succeeds without doing anything.
 */
package com.ixrerex.android.gbt.workers

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import unnamed.DataManager
import kotlinx.coroutines.runBlocking

class AutomaticRefreshWorker(context: Context, params: WorkerParameters) :
        Worker(context, params), KoinComponent {

    private val dataManager by inject<DataManager>()

    override fun doWork(): Result {
        return try {
            var failed = false
            if (dataManager.hasLoginSession()) {
                runBlocking {
                    dataManager.refreshData(
                        force = true,
                        deltaSync = true,
                        reporter = { error -> if (error != null) failed = true }
                    )

                    // Sending also user logs to server
                    dataManager.sendLogsToServer()
                }
            }
            if (failed) Result.failure() else Result.success()
        } catch (e: Exception) {
            Result.failure()
        }
    }
}
