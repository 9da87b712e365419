/*
 * Turns notification-dismiss broadcasts into log entries: onReceive matches the intent action
 * against two fixed strings, picks the matching AppEventType and logs it at info level through a
 * LogReporter. The logger is held in a synchronized lazy backed by LoggerResolver, and the
 * receiver uses the KoinComponent default Koin. As a result, Koin is consulted only when a
 * recognised action arrives.
 */
package com.ixrerex.android.gbt.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ixrerex.android.gbt.data.model.db.GbtLogContent;

import unnamed.AppEventType;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import unnamed.LogReporter;

public final class OnNotificationCancelBroadcastReceiver extends BroadcastReceiver implements KoinComponent {
    public final Lazy logger$delegate;

    public OnNotificationCancelBroadcastReceiver() {
        this.logger$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new LoggerResolver(this, null, null));
    }

    @Override
    public Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    public final LogReporter getLogger() {
        return (LogReporter) this.logger$delegate.getValue();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        String action = intent.getAction();
        // A broadcast with no action, or with any action that falls to the default branch, returns
        // before getLogger, so neither logging nor a Koin lookup takes place.
        if (action == null) {
            return;
        }
        switch (action) {
            case "com.ixrerex.android.gbt.TRIP_NOTIF_DISMISS": {
                LogReporter logger = getLogger();
                AppEventType eventType = AppEventType.USER_DISMISSED_NOTIFICATIONS;
                // The event name becomes the log tag and its description is wrapped in
                // GbtLogContent; the survey case below follows the same shape.
                logger.logInfo(eventType.name(), new GbtLogContent(eventType.getDescription()));
                return;
            }
            case "com.ixrerex.android.gbt.SURVEY_NOTIF_DISMISS": {
                LogReporter logger = getLogger();
                AppEventType eventType = AppEventType.SCHEDULER_NOTIFICATION_DISMISSED;
                logger.logInfo(eventType.name(), new GbtLogContent(eventType.getDescription()));
                return;
            }
            default:
                return;
        }
    }
}
