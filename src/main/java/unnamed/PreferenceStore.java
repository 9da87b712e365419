// Stand-in for a chat SDK (com.evdedex) type that no file holds, under this tree's name: written from its callers.
package unnamed;

/** The SDK's settings, one shared-preferences file a brand (or "appLevelPreferences"). */
public class PreferenceStore extends PrefsManager {
    private static final PreferenceStore instance = new PreferenceStore();

    public static PreferenceStore getInstance() {
        return instance;
    }

    public String getString(String key, String brandId, String defaultValue) {
        return getStringValue(key, brandId, defaultValue);
    }
}
