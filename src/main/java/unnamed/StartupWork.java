package unnamed;

import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkRequest;

import com.ixrerex.android.gbt.workers.TripsRefreshWorker;

/** The one-off work run after the server environment is saved: reloads the traveller's trips. */
public final class StartupWork {
    public static WorkRequest create() {
        return new OneTimeWorkRequest.Builder(TripsRefreshWorker.class).addTag("APP_WORKER").build();
    }
}
