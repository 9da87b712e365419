/*
 * Shows one message. onCreate resolves a SingleMessageViewModel keyed by the MESSAGE_ID extra,
 * loads it, binds it to the layout and observes its completion event to open the message's web
 * page. When the activity was opened with the notification flag set, it logs a push-opened event
 * with the notification type, subject line and device language. It then removes both notification
 * extras from this activity's intent. The static and companion createIntent methods write the
 * extras that onCreate reads.
 */
package com.ixrerex.android.gbt.updates;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.Locale;

import unnamed.ActivityExtensionsKt;
import unnamed.Activity3;
import unnamed.Analytics;
import unnamed.AnalyticsEvent;
import unnamed.AnalyticsProperty;
import unnamed.DefaultBindingComponent;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.EmptyMap;
import kotlin.jvm.functions.Function0;
import unnamed.InjectionParameters;
import unnamed.InjectionParametersKt;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import kotlin.jvm.internal.Lambda;
import kotlin.LazyThreadSafetyMode;
import unnamed.LazyValue;
import unnamed.Lazies;
import unnamed.ToolbarLayoutBinding2;
import unnamed.SingleMessageViewModel;
import unnamed.Tuples;
import kotlin.Unit;

public final class MessageDetailActivity extends Activity3 implements KoinComponent {
   public static final MessageDetailActivity.MessageDetailCompanion Companion =
         new MessageDetailActivity.MessageDetailCompanion((DefaultConstructorMarker)null);
   /**
    * Starts empty and is replaced by the view model's footer after loadMessage. It is sent as the
    * SUBJECT_LINE property.
    */
   public String subjectLine;
   public final LazyValue analyticsTracker$delegate;

   public final void setupToolbar() {
      ActivityExtensionsKt.setupActionBar(this, com.ixrerex.android.gbt.prod.R.id.toolbar, ToolbarConfigurator.INSTANCE);
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // init has to run before the push-opened event below can be tracked.
      this.getAnalyticsTracker().init(this, this.getApplication());
      ToolbarLayoutBinding2 binding = (ToolbarLayoutBinding2)DefaultBindingComponent.setContentView(this, com.ixrerex.android.gbt.prod.R.layout.message_detail_activity);
      // Passes the message id to the view model as an injection parameter
      final class MessageIdParameters extends Lambda<InjectionParameters> implements Function0<InjectionParameters> {
         MessageIdParameters() {
            super(0);
         }

         @Override
         public final InjectionParameters invoke() {
            return InjectionParametersKt.parametersOf(MessageDetailActivity.this.getIntent().getStringExtra("MESSAGE_ID"));
         }
      }
      // The delegate is local and read at once, so the view model is resolved during onCreate. The
      // message id comes from the intent, and is null if the MESSAGE_ID extra is absent.
      final LazyValue viewModel$delegate = Lazies.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new PnrDetailViewModelProvider(this, null, new MessageIdParameters()));
      Object value = viewModel$delegate.getValue();
      SingleMessageViewModel viewModel = (SingleMessageViewModel)value;
      // loadMessage runs before getFooter, so the subject line is whatever the view model reports
      // after that call.
      viewModel.loadMessage();
      this.subjectLine = viewModel.getFooter();
      // Each completion event logs a website-opened event and opens the message URL.
      viewModel.getCompletion().observe(this, new TargetedMessageClickListener<>(viewModel, this));
      Unit unit = Unit.INSTANCE;
      binding.setViewModel(viewModel);
      if (this.getIntent().getBooleanExtra("EXTRA_OPENED_FROM_NOTIFICATION", false)) {
         String notificationType = this.getIntent().getStringExtra("EXTRA_NOTIFICATION_TYPE");
         // A missing type becomes an empty string, so the analytics property is never null.
         if (notificationType == null) {
            notificationType = "";
         }

         Intrinsics.checkNotNullExpressionValue(notificationType, "intent.getStringExtra(EX…_NOTIFICATION_TYPE) ?: \"\"");
         // Removing both extras after reading means a later check of this intent object sees the
         // flag as false.
         this.getIntent().removeExtra("EXTRA_OPENED_FROM_NOTIFICATION");
         this.getIntent().removeExtra("EXTRA_NOTIFICATION_TYPE");

         // Example: a notification type of "promo" on an English US device sends NOTIFICATION_TYPE
         // "promo", the footer as SUBJECT_LINE, and LANGUAGE "en-US".
         this.getAnalyticsTracker().trackWithProperties(AnalyticsEvent.PUSH_OPENED,
               EmptyMap.mapOf(Tuples.to(AnalyticsProperty.NOTIFICATION_TYPE, notificationType), Tuples.to(AnalyticsProperty.SUBJECT_LINE, this.subjectLine),
               Tuples.to(AnalyticsProperty.LANGUAGE, Locale.getDefault().toLanguageTag())));
      }

      this.setupToolbar();
   }

   @Override
   public boolean E0() {
      this.onBackPressed();
      return true;
   }

   @Override
   public Koin getKoin() {
      return KoinComponent.DefaultImpls.getKoin(this);
   }

   public final Analytics getAnalyticsTracker() {
      return (Analytics)this.analyticsTracker$delegate.getValue();
   }

   public MessageDetailActivity() {
      this.subjectLine = "";
      this.analyticsTracker$delegate = Lazies.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new AnalyticsTrackerProvider(this, null, null));
   }

   /**
    * Lets TargetedMessageClickListener reach the tracker from outside the activity.
    */
   public static final Analytics access$getAnalyticsTracker$p(MessageDetailActivity $this) {
      return $this.getAnalyticsTracker();
   }

   /** The companion's createIntent, as a static of the activity (callers in Kotlin). */
   public static final Intent createIntent(Context context, String messageId, boolean openedFromNotification, String notificationType) {
      return Companion.createIntent(context, messageId, openedFromNotification, notificationType);
   }

   public static final class MessageDetailCompanion {
      /**
       * Bit 8 of mask marks notificationType as omitted and replaces it with an empty string.
       * Other bits are ignored. For example, mask 8 with a null type yields an
       * EXTRA_NOTIFICATION_TYPE of "".
       */
      public static Intent createIntent$default(MessageDetailCompanion companion, Context context, String messageId, boolean openedFromNotification, String notificationType, int mask, Object marker) {
         if ((mask & 8) != 0) {
            notificationType = "";
         }

         return companion.createIntent(context, messageId, openedFromNotification, notificationType);
      }

      /**
       * context, messageId and notificationType must be non-null. All three extras are always
       * written, so onCreate sees an empty type rather than a missing one when no type was given.
       */
      public final Intent createIntent(Context context, String messageId, boolean openedFromNotification, String notificationType) {
         Intrinsics.checkNotNullParameter(context, "context");
         Intrinsics.checkNotNullParameter(messageId, "messageId");
         Intrinsics.checkNotNullParameter(notificationType, "notificationType");
         Intent intent = new Intent(context, MessageDetailActivity.class);
         intent.putExtra("MESSAGE_ID", messageId);
         intent.putExtra("EXTRA_OPENED_FROM_NOTIFICATION", openedFromNotification);
         intent.putExtra("EXTRA_NOTIFICATION_TYPE", notificationType);
         return intent;
      }

      public MessageDetailCompanion() {
      }

      public MessageDetailCompanion(DefaultConstructorMarker $constructor_marker) {
         this();
      }
   }
}
