/*
 * Deferred lookup that ChatActivity wraps in a lazy value: invoke asks the root scope of the
 * owner's Koin component for the LogReporter binding, using the stored qualifier and parameter
 * supplier, both null when ChatActivity builds it.
 */
package com.ixrerex.android.gbt.chat;

import android.content.ComponentCallbacks;

import unnamed.ClassRefs;
import kotlin.jvm.functions.Function0;
import unnamed.KoinContext;
import kotlin.jvm.internal.Lambda;
import unnamed.LogReporter;
import org.koin.core.qualifier.Qualifier;

public final class AnalyticsLoggerInjector extends Lambda implements Function0 {
    public final ComponentCallbacks owner;
    public final Qualifier qualifier;
    public final Function0 params;

    @Override
    public final Object invoke() {
        ComponentCallbacks componentCallbacks = this.owner;
        Qualifier qualifier = this.qualifier;
        Function0 function0 = this.params;
        return KoinContext.currentComponent(componentCallbacks).getScopeRegistry().getRootScope().get(ClassRefs.of(LogReporter.class), qualifier, function0);
    }

    public AnalyticsLoggerInjector(ComponentCallbacks componentCallbacks, Qualifier qualifier2, Function0 function0) {
        super(0);
        this.owner = componentCallbacks;
        this.qualifier = qualifier2;
        this.params = function0;
    }
}
