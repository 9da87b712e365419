/*
 * On a system locale change, refreshes the app's launcher shortcuts through ShortcutHelper, using
 * the ShortcutManager from the application context. A null intent or any other action does
 * nothing.
 */
package com.ixrerex.android.gbt.util.shortcuts;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutManager;
import android.os.Build;

import com.ixrerex.android.gbt.AmexGbtApplication;

import unnamed.ShortcutHelper;
import kotlin.jvm.internal.Intrinsics;

public final class ShortcutsReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent != null ? intent.getAction() : null;

        if (Intrinsics.areEqual(action, "android.intent.action.LOCALE_CHANGED")) {
            // ShortcutManager exists only from API 25 (N_MR1), so older devices skip the refresh.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
                ShortcutManager systemService = AmexGbtApplication.Companion.getAppContext().getSystemService(ShortcutManager.class);
                // Throws here if the system returns no ShortcutManager, instead of passing null
                // on.
                Intrinsics.checkNotNullExpressionValue(systemService, "shortcutManager");
                ShortcutHelper.updateShortcuts(systemService);
            }
        }
    }
}
