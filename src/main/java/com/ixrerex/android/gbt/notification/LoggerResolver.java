/*
 * Resolves a LogReporter from Koin's root scope each time it is invoked;
 * OnNotificationCancelBroadcastReceiver wraps it in a synchronized lazy, so the lookup happens
 * once, on first use.
 */
package com.ixrerex.android.gbt.notification;

import unnamed.ClassRefs;
import kotlin.jvm.functions.Function0;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import unnamed.LogReporter;
import org.koin.core.qualifier.Qualifier;
import kotlin.jvm.internal.Lambda;

public final class LoggerResolver extends Lambda implements Function0 {
    public final KoinComponent $this_inject;
    public final Qualifier $qualifier;
    public final Function0 $parameters;

    @Override
    public final Object invoke() {
        // Koin comes from the KoinComponent itself rather than from an Android context, so no
        // context is needed for the lookup.
        Koin koin = this.$this_inject.getKoin();
        return koin.getScopeRegistry().getRootScope().get(ClassRefs.kotlinClass(LogReporter.class), $qualifier, this.$parameters);
    }

    public LoggerResolver(final KoinComponent koinComponent, final Qualifier qualifier, final Function0 function0) {
        super(0);
        this.$this_inject = koinComponent;
        this.$qualifier = qualifier;
        this.$parameters = function0;
    }
}
