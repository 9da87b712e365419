package unnamed;

import android.content.Context;

// The application's settings, loaded from a context (DatabaseLoadTask); resolved from Koin by SettingsStoreProvider.
public interface SettingsStore {
    void load(Context context);
}
