/*
 * Refreshes messages from the server as a background job and, when the app is not active, hands
 * the notification details it was given to a broadcast receiver. doWork reads six optional values
 * from its input data and blocks on a forced fetch. A Failure result is logged as an error and
 * ends in failure, and any other result succeeds. Exceptions are logged with their message
 * appended and also end in failure. broadcastUpdateResult sends the intent explicitly to
 * UpdateWorkerResultReceiver and copies each input value into an extra under the same key.
 */
package com.ixrerex.android.gbt.workers

import android.content.Context
import android.content.Intent
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.ixrerex.android.gbt.AmexGbtApplication
import com.ixrerex.android.gbt.data.model.db.GbtLogContent
import com.ixrerex.android.gbt.notification.UpdateWorkerResultReceiver
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import unnamed.AppEventType
import unnamed.DataManager
import unnamed.Failure
import unnamed.LogReporter
import unnamed.launchOnIo
import kotlinx.coroutines.runBlocking

class MessagesUpdateWorker(context: Context, params: WorkerParameters) :
        Worker(context, params), KoinComponent {

    private val dataManager by inject<DataManager>()
    private val logManager by inject<LogReporter>()

    override fun doWork(): Result {

        try {
            // Any key missing from the input data reads as null and is forwarded as null, so none
            // of the six is required.
            val messageId: String? = inputData.getString("MESSAGE_ID")
            val message: String? = inputData.getString("MESSAGE")
            val title: String? = inputData.getString("TITLE")
            val textKey: String? = inputData.getString("TEXT_KEY")
            val params: Array<String>? = inputData.getStringArray("PARAMS")
            val type: String? = inputData.getString("TYPE")

            // runBlocking keeps the synchronous Worker thread busy until the fetch returns, so the
            // Result reflects the finished fetch.
            val result = runBlocking {
                when (dataManager.fetchMessagesFromServer(true)) {
                    is Failure -> {
                        val eventType = AppEventType.MESSAGES_NOTIFICATIONS_PROCESSING_ERROR
                        logManager.logError(eventType.name, GbtLogContent(eventType.description))
                        Result.failure()
                    }
                    else -> {
                        // While the app is active no broadcast is sent, yet the fetch still counts
                        // as success.
                        if (!AmexGbtApplication.isActive) {
                            broadcastUpdateResult(messageId, message, title, textKey, params, type)
                        }
                        Result.success()
                    }
                }
            }
            return result
        } catch (e: Exception) {
            val eventType = AppEventType.MESSAGES_NOTIFICATIONS_PROCESSING_ERROR
            // If e.message is null, Kotlin string concatenation makes the logged text end with " :
            // null".
            logManager.logError(eventType.name, GbtLogContent(eventType.description + " : " + e.message))
            return Result.failure()
        }
    }

    private fun broadcastUpdateResult(
        messageId: String?,
        message: String?,
        title: String?,
        textKey: String?,
        params: Array<out String>?,
        type: String?
    ) {
        // The action must match the one the receiver checks. Extras are passed on unchanged, nulls
        // included.
        val intent = Intent("com.ixrerex.android.gbt.UPDATE_RESULT").apply {
            // Named to the app's receiver, so the result reaches it whether or not the push service runs.
            setClass(AmexGbtApplication.appContext, UpdateWorkerResultReceiver::class.java)
            putExtra("MESSAGE_ID", messageId)
            putExtra("MESSAGE", message)
            putExtra("TITLE", title)
            putExtra("TEXT_KEY", textKey)
            putExtra("PARAMS", params)
            putExtra("TYPE", type)
        }
        AmexGbtApplication.appContext.sendBroadcast(intent)
    }
}
