/*
 * Function1 applied to a ToolbarOptions argument: it turns navigation on, shows the title and
 * hides the subtitle. The single stateless INSTANCE is the one MessageDetailActivity passes to
 * setupActionBar. invoke casts its argument and returns Unit.
 */
package com.ixrerex.android.gbt.updates;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.ToolbarOptions;
import kotlin.Unit;

public final class ToolbarConfigurator extends Lambda implements Function1 {
   public static final ToolbarConfigurator INSTANCE = new ToolbarConfigurator();

   public final void configure(ToolbarOptions $receiver) {
      // A null options object throws here, before any setting is changed.
      Intrinsics.checkNotNullParameter($receiver, "$receiver");
      $receiver.setNavigationEnabled(true);
      $receiver.setTitleVisible(true);
      $receiver.setSubtitleVisible(false);
   }

   @Override
   public Object invoke(Object options) {
      this.configure((ToolbarOptions)options);
      return Unit.INSTANCE;
   }

   public ToolbarConfigurator() {
      super(1);
   }
}
