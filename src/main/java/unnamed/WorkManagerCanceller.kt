/*
 * Cancels all WorkManager work for the app and blocks the calling thread until WorkManager reports
 * the cancellation as finished. await bridges the ListenableFuture into a coroutine inside
 * runBlocking. A finished future is read at once; otherwise a listener resumes the coroutine when
 * the future completes. Failures are rethrown as their underlying cause.
 */
package unnamed

import android.annotation.SuppressLint
import androidx.work.DirectExecutor
import androidx.work.Operation
import androidx.work.WorkManager
import com.google.common.util.concurrent.ListenableFuture
import com.ixrerex.android.gbt.AmexGbtApplication
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

object WorkManagerCanceller {
    @JvmStatic
    fun cancelPendingWorkManager(application: AmexGbtApplication) {
        cancelWorkManager(application)
    }

    fun cancelWorkManager(application: AmexGbtApplication) {
        cancelAllWork(application).await()
    }

    @SuppressLint("RestrictedApi")
    private fun <T : Any> ListenableFuture<T>.await(): T = runBlocking {
        if (isDone) {
            try {
                get()
            } catch (e: ExecutionException) {
                // get() wraps a failure in ExecutionException, and unwrapping it throws the real
                // cause.
                throw (e.cause ?: e) as Throwable
            }
        } else {
            suspendCancellableCoroutine<T> {
                // DirectExecutor runs the listener on whichever thread completes the future, so no
                // other thread is needed while runBlocking waits.
                addListener(WorkFutureListener(it, this@await), DirectExecutor.INSTANCE)
            }
        }
    }

    private fun cancelAllWork(application: AmexGbtApplication): ListenableFuture<Operation.State.SUCCESS> {
        val workManager = WorkManager.getInstance(application)
        return workManager.cancelAllWork().result
    }

    private class WorkFutureListener<T : Any>(private val continuation: CancellableContinuation<T>, private val future: ListenableFuture<T>) : Runnable {
        override fun run() {
            try {
                continuation.resume(future.get())
            } catch (e: Throwable) {
                val cause = e.cause ?: e
                // A cancelled future cancels the continuation instead of resuming it with an
                // error.
                if (e is CancellationException) {
                    continuation.cancel(cause)
                } else {
                    continuation.resumeWithException(cause)
                }
            }
        }

    }
}
