/*
 * Function0 that resolves a TripsViewModel from the root scope of the receiver's Koin instance,
 * passing the stored qualifier and parameter function through unchanged. AddMissingTripsActivity
 * supplies a parameter function that yields its WorkManagerHandle instance, with a null qualifier.
 * invoke repeats the lookup on every call.
 */
package com.ixrerex.android.gbt.trips;

import android.content.ComponentCallbacks;

import unnamed.ClassRefs;
import kotlin.jvm.functions.Function0;
import unnamed.KoinLookup;
import kotlin.jvm.internal.Lambda;
import org.koin.core.qualifier.Qualifier;
import unnamed.TripsViewModel;

public final class ProgressViewModelProvider extends Lambda implements Function0 {
   public final ComponentCallbacks $this_viewModel;
   public final Qualifier $qualifier;
   public final Function0 $parameters;

   public ProgressViewModelProvider(ComponentCallbacks $receiver, Qualifier $qualifier, Function0 parameters) {
      super(0);
      this.$this_viewModel = $receiver;
      this.$qualifier = $qualifier;
      this.$parameters = parameters;
   }

   @Override
   public final Object invoke() {
      ComponentCallbacks callbacks = this.$this_viewModel;
      Qualifier qualifier = this.$qualifier;
      Function0 parameters = this.$parameters;
      Object instance = KoinLookup.of(callbacks).getScopeRegistry().getRootScope().get(ClassRefs.kotlinClassOf(TripsViewModel.class), qualifier, parameters);
      return instance;
   }
}
