// Stands for androidx.work.Logger.
package unnamed;

import androidx.work.Logger;

/**
 * Static pass-throughs to the WorkManager library's tag prefixer and shared logger.
 */
public final class WorkLogger {
    public static String tagWithPrefix(String tag) {
        return Logger.tagWithPrefix(tag);
    }

    public static Logger get() {
        return Logger.get();
    }
}
