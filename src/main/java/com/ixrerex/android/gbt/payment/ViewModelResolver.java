/*
 * Produces the ContactFaxViewModel for VirtualPaymentActivity's lazy field: invoke gets Koin from
 * the Android component and asks the root scope for that class with the given qualifier and
 * parameter function. The activity passes a null qualifier and a function that yields the trip and
 * segment ids, which are read only when invoke runs.
 */
package com.ixrerex.android.gbt.payment;

import android.content.ComponentCallbacks;

import unnamed.ClassRefs;
import unnamed.ContactFaxViewModel;
import kotlin.jvm.functions.Function0;
import unnamed.KoinAndroid;
import kotlin.jvm.internal.Lambda;
import org.koin.core.qualifier.Qualifier;

public final class ViewModelResolver extends Lambda implements Function0 {
    public final ComponentCallbacks $this_viewModel;
    public final Qualifier $qualifier;
    public final Function0 $parameters;

    @Override public final Object invoke() {
        ComponentCallbacks $this$viewModel$iv = this.$this_viewModel;
        return KoinAndroid.getKoin($this$viewModel$iv).getScopeRegistry().getRootScope().get(ClassRefs.kotlinClass(ContactFaxViewModel.class), $qualifier, this.$parameters);
    }

    public ViewModelResolver(final ComponentCallbacks componentCallbacks, final Qualifier qualifier, final Function0 function0) {
        super(0);
        this.$this_viewModel = componentCallbacks;
        this.$qualifier = qualifier;
        this.$parameters = function0;
    }
}
