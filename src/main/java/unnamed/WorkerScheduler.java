package unnamed;

import androidx.work.WorkManager;
import androidx.work.WorkRequest;

import com.ixrerex.android.gbt.AmexGbtApplication;

import java.util.List;

/** Hands the app's work requests to WorkManager. */
public final class WorkerScheduler {
    public static void scheduleWorkers(List<? extends WorkRequest> requests) {
        WorkManager.getInstance(AmexGbtApplication.instance).enqueue(requests);
    }

    /** Drops the app's queued work, then queues the given requests afresh. */
    public static void refreshWorkers(List<? extends WorkRequest> requests) {
        WorkManager manager = WorkManager.getInstance(AmexGbtApplication.instance);
        manager.cancelAllWorkByTag("APP_WORKER");
        manager.enqueue(requests);
    }
}
