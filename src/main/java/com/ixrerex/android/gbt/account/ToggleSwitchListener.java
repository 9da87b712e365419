// The account layout's toggle listener variable: the tapped switch is handed to toggle.
package com.ixrerex.android.gbt.account;

import android.view.View;

public interface ToggleSwitchListener {
    void toggle(View targetView);
}
