// Play services measurement's preference holder (play-services-measurement is not in the build) under the shortened name PreferenceBooleanFlag uses: m() = the measurement SharedPreferences.
package com.google.android.gms.measurement.internal;

import android.content.Context;
import android.content.SharedPreferences;

public final class e_2 {
    private final SharedPreferences preferences;

    public e_2(Context context) {
        preferences = context.getSharedPreferences("com.google.android.gms.measurement.prefs", Context.MODE_PRIVATE);
    }

    public SharedPreferences m() {
        return preferences;
    }
}
