// Stand-in for a chat SDK (com.evdedex) type that no file holds, under this tree's name: written from its callers.
package unnamed;

import com.evdedex.infra.Infra;

/** The SDK's settings, read from the app's resources by id. */
public final class FeatureFlags {
    public static int getInteger(int resId) {
        return Infra.instance.getApplicationContext().getResources().getInteger(resId);
    }

    public static boolean isEnabled(int resId) {
        return Infra.instance.getApplicationContext().getResources().getBoolean(resId);
    }
}
