// Stands for androidx.work.impl.utils.PreferenceUtils.
package unnamed;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.utils.PreferenceUtils;

public final class WorkPreferenceStore {
    public final PreferenceUtils preferenceUtils;

    /**
     * Reads and writes WorkManager's own preference values kept in the given work database.
     */
    public WorkPreferenceStore(WorkDatabase workDatabase) {
        preferenceUtils = new PreferenceUtils(workDatabase);
    }

    /**
     * Stores the time of the last cancel-all, in milliseconds, through PreferenceUtils.
     */
    public void setLastCancelAllTime(long timeMillis) {
        preferenceUtils.setLastCancelAllTimeMillis(timeMillis);
    }
}
