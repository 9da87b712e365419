package unnamed;

import android.content.Context;
import android.content.res.Resources;

/** Looks up string resources by name in a given package. */
public final class ResourceLookup {
    private ResourceLookup() {
    }

    /** The string named name in packageName's resources, or null when there is none. */
    public static String getString(String name, Resources resources, String packageName) {
        int id = resources.getIdentifier(name, "string", packageName);
        return id == 0 ? null : resources.getString(id);
    }

    /** The package the app's resources are in. */
    public static String getResourcePackageName(Context context) {
        return context.getPackageName();
    }
}
