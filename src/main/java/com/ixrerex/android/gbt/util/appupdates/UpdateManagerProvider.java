/*
 * A no-argument function that, when invoked, fetches the UserPreferences instance from the root
 * scope of the Koin container reached through the given KoinComponent. The qualifier and
 * parameters given at construction are passed to that lookup unchanged. UpdateReceiver passes
 * itself and null for both.
 */
package com.ixrerex.android.gbt.util.appupdates;

import unnamed.UserPreferences;
import kotlin.jvm.functions.Function0;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.Koin;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.component.KoinComponent;

public final class UpdateManagerProvider extends Lambda implements Function0 {
    public final /* synthetic */ KoinComponent koinComponent;
    public final /* synthetic */ Qualifier qualifier;
    public final /* synthetic */ Function0 parameters;
    public UpdateManagerProvider(KoinComponent koinComponent, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.koinComponent = koinComponent;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        // The container is looked up on each invoke rather than captured in the constructor.
        Koin koin = koinComponent.getKoin();

        return koin.getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(UserPreferences.class), qualifier, parameters);
    }
}
