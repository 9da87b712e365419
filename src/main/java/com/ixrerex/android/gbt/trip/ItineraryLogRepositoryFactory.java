/*
 * Supplies LogReporter to ItineraryReceiver's lazy holder. Unlike the survey factories, it gets
 * Koin from a captured KoinComponent rather than from Android callbacks. Each invoke() resolves
 * LogReporter from that Koin's root scope with the stored qualifier and parameters.
 */
package com.ixrerex.android.gbt.trip;

import unnamed.ClassRefs;
import unnamed.LogReporter;
import kotlin.jvm.functions.Function0;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.Koin;
import kotlin.jvm.internal.Lambda;
import org.koin.core.component.KoinComponent;

public final class ItineraryLogRepositoryFactory extends Lambda implements Function0 {
    public final KoinComponent capturedKoinComponent;
    public final Qualifier capturedQualifier;
    public final Function0 capturedParameters;

    public ItineraryLogRepositoryFactory(KoinComponent koinComponent, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.capturedKoinComponent = koinComponent;
        this.capturedQualifier = qualifier;
        this.capturedParameters = parameters;
    }

    @Override
    public final Object invoke() {
        Koin koin = this.capturedKoinComponent.getKoin();
        Qualifier qualifier = this.capturedQualifier;
        Function0 parameters = this.capturedParameters;

        // ItineraryReceiver passes null qualifier and parameters, so the default LogReporter
        // definition is returned.
        return koin.getScopeRegistry().getRootScope().get(ClassRefs.a(LogReporter.class), qualifier, parameters);
    }
}
