/*
 * Supplies a DataManager on demand: invoke asks the root scope of the stored KoinComponent's Koin
 * instance for the DataManager class, forwarding the stored qualifier and parameters, and casts
 * the result. SurveySchedulerReceiver wraps it in a synchronized Lazy, so the lookup runs only on
 * first access.
 */
package com.ixrerex.android.gbt.receiver;

import unnamed.DataManager;
import kotlin.jvm.functions.Function0;
import org.koin.core.component.KoinComponent;
import kotlin.jvm.internal.Lambda;
import org.koin.core.qualifier.Qualifier;
import kotlin.jvm.internal.Reflection;

// Resolves the DataManager from the Koin root scope.
public final class NotifierLookup extends Lambda<DataManager> implements Function0<DataManager> {
    public final KoinComponent $receiver;
    public final Qualifier $qualifier;
    /**
     * The qualifier and parameters may be null; SurveySchedulerReceiver passes null for both.
     */
    public final Function0 $parameters;

    public NotifierLookup(KoinComponent receiver, Qualifier qualifier, Function0 parameters) {
        // Arity 0 matches Function0, because invoke takes no arguments.
        super(0);
        $receiver = receiver;
        $qualifier = qualifier;
        $parameters = parameters;
    }

    @Override
    public final DataManager invoke() {
        KoinComponent receiver = $receiver;
        Qualifier qualifier = $qualifier;
        Function0 parameters = $parameters;
        return (DataManager) receiver.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(DataManager.class), qualifier, parameters);
    }
}
