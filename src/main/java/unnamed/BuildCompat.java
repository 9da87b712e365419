package unnamed;

import android.os.Build;

/**
 * Utility class to deal with SDK differences.
 */
public class BuildCompat {
    /**
     * @return {@code true} if the code is running on an Android API level greater than or
     * equal to 30.
     */
    @Deprecated
    public static boolean isAndroidR() {
        // API level 30 is Android 11 (R); older devices return false.
        return (Build.VERSION.SDK_INT >= 30);
    }
}
