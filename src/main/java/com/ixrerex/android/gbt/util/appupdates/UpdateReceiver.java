/*
 * Resets the stored app-update prompt flag to false when the app's own package has been replaced.
 * The UserPreferences it writes to comes from Koin through UpdateManagerProvider, held in a Lazy
 * built in the constructor.
 */
package com.ixrerex.android.gbt.util.appupdates;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.UserPreferences;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import unnamed.Lazies;
import org.koin.core.Koin;
import kotlin.LazyThreadSafetyMode;
import org.koin.core.component.KoinComponent;

public final class UpdateReceiver extends BroadcastReceiver implements KoinComponent {

    public final Lazy updateManager$delegate;

    public UpdateReceiver() {
        // SYNCHRONIZED mode guards the lazy value against concurrent first access from several
        // threads.
        updateManager$delegate = Lazies.b(LazyThreadSafetyMode.SYNCHRONIZED, new UpdateManagerProvider(this, null, null));
    }

    @Override
    public Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    public final UserPreferences getUpdateManager() {
        return (UserPreferences) updateManager$delegate.getValue();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A null intent gives a null action, which matches no action, so the broadcast is ignored.
        String action = intent != null ? intent.getAction() : null;
        if (Intrinsics.areEqual(action, "android.intent.action.MY_PACKAGE_REPLACED")) {
            getUpdateManager().setAppUpdatePromptShown(false);
        }
    }
}
