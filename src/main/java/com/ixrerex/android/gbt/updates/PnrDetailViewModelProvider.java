/*
 * Function0 that resolves a SingleMessageViewModel from the root scope of the receiver's Koin
 * instance, passing the stored qualifier and parameter function through unchanged.
 * MessageDetailActivity supplies a parameter function that yields the MESSAGE_ID intent extra,
 * with a null qualifier. invoke repeats the lookup on every call, so the activity reads it through
 * a local synchronized delegate.
 */
package com.ixrerex.android.gbt.updates;

import android.content.ComponentCallbacks;

import unnamed.ClassRefs;
import kotlin.jvm.functions.Function0;
import unnamed.KoinLookup;
import kotlin.jvm.internal.Lambda;
import org.koin.core.qualifier.Qualifier;
import unnamed.SingleMessageViewModel;

public final class PnrDetailViewModelProvider extends Lambda implements Function0 {
   public final ComponentCallbacks $this_lifecycleScopeViewModel;
   public final Qualifier $qualifier;
   public final Function0 $parameters;

   public PnrDetailViewModelProvider(ComponentCallbacks $receiver, Qualifier $qualifier, Function0 parameters) {
      super(0);
      this.$this_lifecycleScopeViewModel = $receiver;
      this.$qualifier = $qualifier;
      this.$parameters = parameters;
   }

   @Override
   public final Object invoke() {
      ComponentCallbacks callbacks = this.$this_lifecycleScopeViewModel;
      Qualifier qualifier = this.$qualifier;
      Function0 parameters = this.$parameters;
      Object instance = KoinLookup.of(callbacks).getScopeRegistry().getRootScope().get(ClassRefs.kotlinClassOf(SingleMessageViewModel.class), qualifier, parameters);
      return instance;
   }
}
