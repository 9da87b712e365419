/*
 * Lazy initializer for the auth repository. The fragment supplies itself as ComponentCallbacks,
 * and invoke looks up the DataManager binding in Koin's root scope with the stored qualifier and
 * parameters. The surrounding Lazy holder keeps invoke from running more than once.
 */
package com.ixrerex.android.gbt.sso;

import android.content.ComponentCallbacks;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import unnamed.DataManager;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.koin.core.qualifier.Qualifier;
import kotlin.jvm.internal.Reflection;

/** Resolves the {@link DataManager} instance from Koin's root scope. */
public final class AuthRepositoryInjector extends Lambda implements Function0 {
   public final ComponentCallbacks $this_inject;
   public final Qualifier $qualifier;
   public final Function0 $parameters;

   @Override
   public final Object invoke() {
      ComponentCallbacks callbacks = this.$this_inject;
      Qualifier qualifier = this.$qualifier;
      Function0 parameters = this.$parameters;
      // The lookup goes through the host's Koin instance; with a null qualifier, Koin returns the
      // default DataManager definition.
      return ComponentCallbackExtKt.getKoin(callbacks).getScopeRegistry().getRootScope()
            .get(Reflection.getOrCreateKotlinClass(DataManager.class), qualifier, parameters);
   }

   public AuthRepositoryInjector(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
      super(0);
      this.$this_inject = callbacks;
      this.$qualifier = qualifier;
      this.$parameters = parameters;
   }
}
