package unnamed;

import androidx.work.Constraints;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkRequest;

import com.ixrerex.android.gbt.workers.AutomaticRefreshWorker;

import java.util.concurrent.TimeUnit;

/** The periodic refresh, as the tab bar schedules it (every 15 minutes, on a network). */
public final class SyncWork {
    public static WorkRequest create() {
        Constraints constraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();
        return new PeriodicWorkRequest.Builder(AutomaticRefreshWorker.class, 15L, TimeUnit.MINUTES)
                .setConstraints(constraints).addTag("AUTOMATIC_REFRESH_WORKER").addTag("APP_WORKER").build();
    }
}
