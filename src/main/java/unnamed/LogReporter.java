/*
 * Records app log entries and schedules their upload. Each call builds a LogEntry, saves it
 * through DataManager, and enqueues a one-time LoggingWorker request. The request is unique under
 * the name MOBILE_LOGS with KEEP, so while unfinished work of that name exists, further calls only
 * add rows and queue no second worker. The worker runs only with a connected network and retries
 * with exponential backoff starting at 10 seconds.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkRequest;

import com.ixrerex.android.gbt.AmexGbtApplication;
import com.ixrerex.android.gbt.data.model.db.GbtLogContent;
import com.ixrerex.android.gbt.workers.LoggingWorker;

import java.util.concurrent.TimeUnit;

public final class LogReporter {

    public final DataManager dataManager;
    public final Constraints constraints;

    static {
        new Companion(null);
    }

    public LogReporter(DataManager dataManager) {
        Intrinsics.checkNotNullParameter(dataManager, "dataManager");
        this.dataManager = dataManager;
        // The constraints are built once and reused for every request.
        Constraints builtConstraints = (new Constraints.Builder())
                .setRequiredNetworkType(NetworkType.CONNECTED).build();
        Intrinsics.checkNotNullExpressionValue(builtConstraints, "Constraints.Builder()\n  \u2026e.CONNECTED)\n    .build()");
        this.constraints = builtConstraints;
    }

    /**
     * Each level wraps code and content in a LogEntry, stores it and queues its upload
     * (enqueueUploadWork).
     */
    public void logWarning(String code, GbtLogContent content) {
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(content, "content");
        // WARNING, ERROR and INFO are the only level strings this class produces, and they are
        // passed as is.
        LogEntry entry = new LogEntry("WARNING", code, content);
        this.send(entry);
    }

    public void logError(String code, GbtLogContent content) {
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(content, "content");
        LogEntry entry = new LogEntry("ERROR", code, content);
        this.send(entry);
    }

    public void logInfo(String code, GbtLogContent content) {
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(content, "content");
        LogEntry entry = new LogEntry("INFO", code, content);
        this.send(entry);
    }

    /** A notification shown (AppEventType): logged as information under the event's name. */
    public void log(String code, GbtLogContent content) {
        // Delegates to logInfo, so these entries are stored with level INFO.
        this.logInfo(code, content);
    }

    /** An app event (AppEventType): logged as information under the event's name. */
    public void logEvent(String code, GbtLogContent content) {
        this.logInfo(code, content);
    }

    public final void send(LogEntry logEntry) {
        // The entry is saved before work is enqueued, so the row exists before this call schedules
        // any worker.
        this.dataManager.saveLogInDatabase(logEntry);
        this.enqueueUploadWork();
    }

    public final void enqueueUploadWork() {
        // The backoff starts at 10000 ms and grows exponentially between retries. The APP_WORKER
        // tag lets WorkManager find or cancel the request by tag.
        WorkRequest workRequest = new OneTimeWorkRequest.Builder(LoggingWorker.class)
                .addTag("APP_WORKER").setConstraints(this.constraints)
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10000L, TimeUnit.MILLISECONDS).build();
        Intrinsics.checkNotNullExpressionValue(workRequest, "OneTimeWorkRequest.Build\u2026LISECONDS)\n      .build()");
        // With KEEP, this request is ignored when unfinished MOBILE_LOGS work already exists, so a
        // burst of logs schedules one upload.
        WorkManagerHandle.getInstance(AmexGbtApplication.Companion.getContext())
                .enqueueUniqueWork("MOBILE_LOGS", ExistingWorkPolicy.KEEP, (OneTimeWorkRequest) workRequest);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
