/*
 * Cancellation exception that records the cancelled job. When coroutine debugging is off, it skips
 * stack capture and declines to be copied. Equality and hashing both combine the message, the job
 * and the cause.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.concurrent.CancellationException;
import kotlinx.coroutines.CopyableThrowable;
import kotlinx.coroutines.Job;

public final class JobCancellationException extends CancellationException implements CopyableThrowable<JobCancellationException> {

    public final Job job;

    public JobCancellationException(String str, Throwable th, Job job) {
        super(str);
        this.job = job;
        if (th != null) {
            initCause(th);
        }
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof JobCancellationException) {
            JobCancellationException jobCancellationException = (JobCancellationException) obj;
            if (Intrinsics.areEqual(jobCancellationException.getMessage(), getMessage()) && Intrinsics.areEqual(jobCancellationException.job, this.job) && Intrinsics.areEqual(jobCancellationException.getCause(), getCause())) {
                return true;
            }
        }
        return false;
    }

    @Override // java.lang.Throwable
    public Throwable fillInStackTrace() {
        // Without debugging, the trace is left empty, so no stack is captured for each
        // cancellation.
        if (CoroutineDebug.isEnabled()) {
            return super.fillInStackTrace();
        }
        setStackTrace(new StackTraceElement[0]);
        return this;
    }

    @Override // java.lang.Object
    public int hashCode() {
        String message = getMessage();
        // A null message throws here instead of producing a hash.
        Intrinsics.checkNotNull(message);
        // Gives ((message hash * 31) + job hash) * 31 + cause hash, with an absent cause counting
        // as 0.
        int hashCode = (job.hashCode() + (message.hashCode() * 31)) * 31;
        Throwable cause = getCause();
        return hashCode + (cause != null ? cause.hashCode() : 0);
    }

    @Override
    public String toString() {
        return super.toString() + "; job=" + this.job;
    }

    @Override
    public JobCancellationException createCopy() {
        // A null result tells the coroutine machinery to use this exception as it is, without
        // making a copy.
        if (!CoroutineDebug.isEnabled()) {
            return null;
        }
        String message = getMessage();
        Intrinsics.checkNotNull(message);
        // The copy keeps the message and the job and takes this exception as its cause.
        return new JobCancellationException(message, this, this.job);
    }
}
