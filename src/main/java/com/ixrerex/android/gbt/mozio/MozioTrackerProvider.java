/*
 * Supplies the Analytics tracker for MozioWebViewActivity's tracker delegate. It uses the owner
 * only to locate Koin, then resolves Analytics from the root scope with the stored qualifier and
 * parameters, both null from that caller.
 */
package com.ixrerex.android.gbt.mozio;

import android.content.ComponentCallbacks;

import unnamed.Analytics;
import unnamed.ClassRefs;
import kotlin.jvm.functions.Function0;
import unnamed.KoinAndroid;
import kotlin.jvm.internal.Lambda;
import org.koin.core.qualifier.Qualifier;

/* Resolves the Analytics tracker from the root Koin scope. */
public final class MozioTrackerProvider extends Lambda implements Function0 {
    public final Function0 parametersArg;
    public final ComponentCallbacks owner;
    public final Qualifier qualifierArg;

    public MozioTrackerProvider(ComponentCallbacks owner, Qualifier qualifierArg, Function0 parametersArg) {
        super(0);
        this.owner = owner;
        this.qualifierArg = qualifierArg;
        this.parametersArg = parametersArg;
    }

    @Override
    public final Object invoke() {
        // Each call repeats the root-scope lookup; the binding in the Koin module decides whether
        // it returns a shared instance.
        return KoinAndroid.getKoin(this.owner).getScopeRegistry().getRootScope().get(ClassRefs.classOf(Analytics.class), this.qualifierArg, this.parametersArg);
    }
}
