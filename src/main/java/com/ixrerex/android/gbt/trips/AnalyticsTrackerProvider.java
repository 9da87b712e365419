/*
 * Function0 that resolves Analytics from the root scope of the receiver's Koin instance, passing
 * the stored qualifier and parameter function through unchanged. invoke repeats the lookup on
 * every call. AddMissingTripsActivity constructs it with null qualifier and parameters inside a
 * synchronized delegate, so the tracker is read through that delegate.
 */
package com.ixrerex.android.gbt.trips;

import android.content.ComponentCallbacks;

import unnamed.Analytics;
import unnamed.ClassRefs;
import kotlin.jvm.functions.Function0;
import unnamed.KoinLookup;
import kotlin.jvm.internal.Lambda;
import org.koin.core.qualifier.Qualifier;

public final class AnalyticsTrackerProvider extends Lambda implements Function0 {
   public final ComponentCallbacks $this_inject;
   public final Qualifier $qualifier;
   public final Function0 $parameters;

   public AnalyticsTrackerProvider(ComponentCallbacks $receiver, Qualifier $qualifier, Function0 parameters) {
      super(0);
      this.$this_inject = $receiver;
      this.$qualifier = $qualifier;
      this.$parameters = parameters;
   }

   @Override
   public final Object invoke() {
      ComponentCallbacks callbacks = this.$this_inject;
      Qualifier qualifier = this.$qualifier;
      Function0 parameters = this.$parameters;
      Object instance = KoinLookup.of(callbacks).getScopeRegistry().getRootScope().get(ClassRefs.kotlinClassOf(Analytics.class), qualifier, parameters);
      return instance;
   }
}
