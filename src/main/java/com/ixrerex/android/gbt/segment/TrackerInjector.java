/*
 * Lazy initializer for the analytics tracker. The activity passes itself as ComponentCallbacks,
 * along with a qualifier and a parameter factory, and each invoke fetches the Analytics binding
 * from Koin's root scope. Caching is left to the Lazy wrapper that holds this initializer.
 */
package com.ixrerex.android.gbt.segment;

import android.content.ComponentCallbacks;

import unnamed.Analytics;
import org.koin.android.ext.android.ComponentCallbackExtKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.koin.core.qualifier.Qualifier;
import kotlin.jvm.internal.Reflection;

/** Resolves the {@link Analytics} instance from Koin's root scope. */
public final class TrackerInjector extends Lambda implements Function0 {
   public final ComponentCallbacks $this_inject;
   public final Qualifier $qualifier;
   public final Function0 $parameters;

   @Override
   public final Object invoke() {
      ComponentCallbacks callbacks = this.$this_inject;
      Qualifier qualifier = this.$qualifier;
      Function0 parameters = this.$parameters;
      // A null qualifier and null parameters, as SegmentDetailActivity passes, select the
      // unqualified definition with no injection arguments.
      return ComponentCallbackExtKt.getKoin(callbacks).getScopeRegistry().getRootScope()
            .get(Reflection.getOrCreateKotlinClass(Analytics.class), qualifier, parameters);
   }

   public TrackerInjector(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
      // Arity 0 matches Function0.
      super(0);
      this.$this_inject = callbacks;
      this.$qualifier = qualifier;
      this.$parameters = parameters;
   }
}
