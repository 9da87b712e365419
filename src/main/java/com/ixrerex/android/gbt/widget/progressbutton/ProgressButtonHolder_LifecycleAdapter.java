/*
 * Relays lifecycle events to a ProgressButtonHolder: only an ON_DESTROY event that is not the
 * onAny pass reaches its onDestroy, and a supplied MethodCallsLogger can block that call.
 */
package com.ixrerex.android.gbt.widget.progressbutton;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;

import androidx.lifecycle.MethodCallsLogger;
import androidx.lifecycle.LifecycleOwner;

public class ProgressButtonHolder_LifecycleAdapter implements GeneratedAdapter {
    public final ProgressButtonHolder holder;

    public ProgressButtonHolder_LifecycleAdapter(final ProgressButtonHolder holder) {
        this.holder = holder;
    }

    @Override
    public void callMethods(final LifecycleOwner provider, final Lifecycle.Event event, final boolean onAny, final MethodCallsLogger logger) {
        final boolean hasLogger = logger != null;
        // The onAny pass is for ON_ANY handlers, and the holder has none, so it returns at once.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            // With no logger the call always runs; with one, it runs only when the logger approves
            // "onDestroy" for call type 1.
            if (!hasLogger || logger.approveCall("onDestroy", 1)) {
                this.holder.onDestroy();
            }
        }
    }
}
