// Stand-in for a chat SDK (com.evdedex) type that no file holds, under this tree's name: written from its callers.
package unnamed;

import android.content.Context;
import android.os.Build;

/** One log block describing the device and app the SDK runs in. */
public class EnvironmentInfo {
    public static String describe(Context context, String title, String appId) {
        return title + ": app " + appId + " (" + context.getPackageName() + "), Android " + Build.VERSION.RELEASE
                + " (API " + Build.VERSION.SDK_INT + "), " + Build.MANUFACTURER + " " + Build.MODEL;
    }
}
