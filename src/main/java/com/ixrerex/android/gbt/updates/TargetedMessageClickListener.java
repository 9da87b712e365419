/*
 * Observer of SingleMessageViewModel's completion event in MessageDetailActivity. Each event logs
 * a website-opened analytics event, then opens the loaded message's URL. When the view model has
 * no message yet, it passes null as the URL.
 */
package com.ixrerex.android.gbt.updates;

import unnamed.ActivityExtensionsKt;
import unnamed.AnalyticsEvent;
import unnamed.Observer2;
import unnamed.SingleMessageViewModel;

public final class TargetedMessageClickListener<T> implements Observer2<Void> {
   public final SingleMessageViewModel viewModel;
   public final MessageDetailActivity activity;

   public TargetedMessageClickListener(SingleMessageViewModel viewModel, MessageDetailActivity activity) {
      this.viewModel = viewModel;
      this.activity = activity;
   }

   @Override
   public final void onChanged(Void it) {
      MessageDetailActivity.access$getAnalyticsTracker$p(this.activity).trackEvent(AnalyticsEvent.TARGETED_MESSAGE_VIEW_WEBSITE_OPENED);
      ActivityExtensionsKt.openWebPage(this.activity, this.viewModel.singleMessage != null ? this.viewModel.singleMessage.getUrl() : null);
   }
}
