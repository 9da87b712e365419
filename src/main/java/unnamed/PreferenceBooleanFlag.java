/*
 * Caches a boolean shared preference. The first getValue reads it once, and setValue writes it
 * through with apply and updates the cached value.
 */
package unnamed;

import android.content.SharedPreferences;

public final class PreferenceBooleanFlag {
    public final com.google.android.gms.measurement.internal.e_2 measurement;
    public final String key;
    public final boolean defaultValue;
    public boolean initialized;
    public boolean value;

    public PreferenceBooleanFlag(com.google.android.gms.measurement.internal.e_2 measurement, String key, boolean defaultValue)
    {
        this.measurement = measurement;
        // Construction fails for a null or empty key.
        com.google.android.gms.common.internal.Preconditions.checkNotEmpty(key);
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public final boolean getValue() {
        if (!initialized)
        {
            initialized = true;
            value = measurement.m().getBoolean(key, defaultValue);
        }
        return value;
    }

    public final void setValue(boolean value)
    {
        SharedPreferences.Editor editor = measurement.m().edit();
        editor.putBoolean(key, value);
        editor.apply();
        // initialized is left as it is; a later first getValue re-reads the preference, which
        // apply has already updated in memory.
        this.value = value;
    }
}
