/*
 * Base screen that marks the application as foreground on resume and background on pause, so the
 * shared flags follow the latest pause or resume.
 */
package com.ixrerex.android.gbt;

import unnamed.CompatActivity;
import unnamed.LocationPermissions;

public class BaseActivity extends CompatActivity {
    @Override
    public void onPause() {
        super.onPause();
        AmexGbtApplication.Companion.setInForeground(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        AmexGbtApplication.Companion.setInForeground(true);
        LocationPermissions.INSTANCE.register(this);
    }
}
