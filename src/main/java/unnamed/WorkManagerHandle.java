// Stands for androidx.work.WorkManager (getWorkInfosForUniqueWork gives the LiveData).
package unnamed;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.Operation;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import java.util.List;

/**
 * Wraps one WorkManager and forwards each call to it unchanged.
 */
public final class WorkManagerHandle {
    public final WorkManager workManager;

    public WorkManagerHandle(WorkManager workManager) {
        this.workManager = workManager;
    }

    /**
     * Makes a new handle on every call, each around the library's WorkManager for that context;
     * from is the same call under another name.
     */
    public static WorkManagerHandle getInstance(Context context) {
        return new WorkManagerHandle(WorkManager.getInstance(context));
    }

    public static WorkManagerHandle from(Context context) {
        return getInstance(context);
    }

    /**
     * Both queries return the same LiveData, listing the WorkInfo of each request queued under
     * that unique name and updating as their states change.
     */
    public LiveData<List<WorkInfo>> getWorkInfosForUniqueWork(String uniqueWorkName) {
        return workManager.getWorkInfosForUniqueWorkLiveData(uniqueWorkName);
    }

    public LiveData<List<WorkInfo>> getWorkInfosForUniqueWorkLiveData(String uniqueWorkName) {
        return workManager.getWorkInfosForUniqueWorkLiveData(uniqueWorkName);
    }

    /**
     * The policy decides what happens when work under that name is still pending, such as keeping,
     * replacing or appending to it.
     */
    public Operation enqueueUniqueWork(String uniqueWorkName, ExistingWorkPolicy policy, OneTimeWorkRequest request) {
        return workManager.enqueueUniqueWork(uniqueWorkName, policy, request);
    }
}
