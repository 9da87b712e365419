/*
 * Deferred lookup that ChatActivity wraps in a lazy value: invoke asks the root scope of the
 * owner's Koin component for the DataManager binding, passing the stored qualifier and parameter
 * supplier, which ChatActivity leaves null.
 */
package com.ixrerex.android.gbt.chat;

import android.content.ComponentCallbacks;

import unnamed.ClassRefs;
import unnamed.DataManager;
import kotlin.jvm.functions.Function0;
import unnamed.KoinContext;
import kotlin.jvm.internal.Lambda;
import org.koin.core.qualifier.Qualifier;

public final class ConversationManagerInjector extends Lambda implements Function0 {
    public final ComponentCallbacks owner;
    public final Qualifier qualifier;
    public final Function0 params;

    @Override
    public final Object invoke() {
        ComponentCallbacks componentCallbacks = this.owner;
        Qualifier qualifier = this.qualifier;
        Function0 function0 = this.params;
        return KoinContext.currentComponent(componentCallbacks).getScopeRegistry().getRootScope().get(ClassRefs.of(DataManager.class), qualifier, function0);
    }

    public ConversationManagerInjector(ComponentCallbacks componentCallbacks, Qualifier qualifier2, Function0 function0) {
        super(0);
        this.owner = componentCallbacks;
        this.qualifier = qualifier2;
        this.params = function0;
    }
}
