/*
 * Supplies the Analytics object for NeoReceiptCaptureActivity's lazy tracker: each invoke asks
 * Koin's root scope for the Analytics binding, using the stored qualifier and parameter function,
 * which are both null in that activity.
 */
package com.ixrerex.android.gbt.neo;

import android.content.ComponentCallbacks;

import unnamed.Analytics;
import unnamed.ClassRefs;
import kotlin.jvm.functions.Function0;
import unnamed.KoinAndroid;
import kotlin.jvm.internal.Lambda;
import org.koin.core.qualifier.Qualifier;

public final class TrackerResolver extends Lambda implements Function0 {
    public final ComponentCallbacks $this_inject;
    public final Qualifier $qualifier;
    public final Function0 $parameters;

    @Override public final Object invoke() {
        ComponentCallbacks $this$inject$iv = this.$this_inject;
        // Goes straight to the root scope, so the binding is looked up there rather than in any
        // scope tied to the component.
        return KoinAndroid.getKoin($this$inject$iv).getScopeRegistry().getRootScope().get(ClassRefs.kotlinClass(Analytics.class), $qualifier, this.$parameters);
    }

    public TrackerResolver(final ComponentCallbacks componentCallbacks, final Qualifier qualifier, final Function0 function0) {
        super(0);
        this.$this_inject = componentCallbacks;
        this.$qualifier = qualifier;
        this.$parameters = function0;
    }
}
