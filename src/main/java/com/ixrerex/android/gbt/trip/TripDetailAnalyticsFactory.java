/*
 * Supplies Analytics to TripDetailActivity's lazy holder. The constructor stores the callbacks,
 * qualifier and parameters. Each invoke() call resolves Analytics from the root Koin scope reached
 * through those callbacks, passing the stored qualifier and parameters along unchanged.
 */
package com.ixrerex.android.gbt.trip;

import android.content.ComponentCallbacks;

import unnamed.AndroidKoinExtensions;
import unnamed.Analytics;
import unnamed.ClassRefs;
import kotlin.jvm.functions.Function0;
import org.koin.core.qualifier.Qualifier;
import kotlin.jvm.internal.Lambda;

public final class TripDetailAnalyticsFactory extends Lambda implements Function0 {
    public final ComponentCallbacks capturedCallbacks;
    public final Qualifier capturedQualifier;
    public final Function0 capturedParameters;

    public TripDetailAnalyticsFactory(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.capturedCallbacks = callbacks;
        this.capturedQualifier = qualifier;
        this.capturedParameters = parameters;
    }

    @Override
    public final Object invoke() {
        Qualifier qualifier = this.capturedQualifier;
        Function0 parameters = this.capturedParameters;

        // TripDetailActivity passes null for both qualifier and parameters, so the default
        // Analytics definition is fetched with no parameters.
        return AndroidKoinExtensions.a(this.capturedCallbacks).getScopeRegistry().getRootScope().get(ClassRefs.a(Analytics.class), qualifier, parameters);
    }
}
