/*
 * Initializer for the map screen's lazy tracker field. When invoked, it gets the Koin instance
 * reached through the stored component callbacks and asks the root scope for an Analytics, passing
 * on the stored qualifier and parameter function. The activity passes null for both, so the
 * default unqualified binding is returned.
 */
package com.ixrerex.android.gbt.isos;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.qualifier.Qualifier;
import android.content.ComponentCallbacks;

import unnamed.Analytics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class IsosTrackerLazy extends Lambda implements Function0 {
  public final ComponentCallbacks componentCallbacks;
  public final Qualifier qualifier;
  public final Function0 function0;

  public IsosTrackerLazy(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 function0) {
    super(0);
    this.componentCallbacks = componentCallbacks;
    this.qualifier = qualifier;
    this.function0 = function0;
  }

  @Override
  public final Object invoke() {
    ComponentCallbacks componentCallbacks = this.componentCallbacks;
    return ComponentCallbackExtKt.getKoin(componentCallbacks).getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(Analytics.class), this.qualifier, this.function0);
  }
}
