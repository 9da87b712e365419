// Stand-in for a chat SDK (com.evdedex) type that no file holds, under this tree's name: written from its callers.
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.evdedex.infra.Infra;

/** The SDK's settings under the name Loggos reads them by; PreferenceStore is the same store. */
public class PrefsManager {
    public static PrefsManager getInstance() {
        return PreferenceStore.getInstance();
    }

    public SharedPreferences preferences(String brandId) {
        return Infra.instance.getApplicationContext().getSharedPreferences("evdedex_" + brandId, Context.MODE_PRIVATE);
    }

    public String getStringValue(String key, String brandId, String defaultValue) {
        return preferences(brandId).getString(key, defaultValue);
    }

    public void setStringValue(String key, String brandId, String value) {
        preferences(brandId).edit().putString(key, value).apply();
    }

    public boolean getBooleanValue(String key, String brandId, boolean defaultValue) {
        return preferences(brandId).getBoolean(key, defaultValue);
    }
}
