/*
 * Handles two broadcasts. A survey-notification action enqueues a one-off background job for
 * SurveyNotificationWorker that carries the intent's trip id. The system boot-completed action
 * asks the DataManager to reCreateSchedulerForAllTrips. The DataManager is resolved from Koin
 * through a synchronized Lazy built with NotifierLookup, so the lookup happens only when a boot
 * broadcast arrives. Survey jobs are enqueued as unique work under one name with REPLACE, so at
 * most one survey job stays queued.
 */
package com.ixrerex.android.gbt.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;

import com.ixrerex.android.gbt.AmexGbtApplication;
import com.ixrerex.android.gbt.workers.SurveyNotificationWorker;

import androidx.work.Constraints;
import unnamed.DataManager;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import androidx.work.WorkManager;

public final class SurveySchedulerReceiver extends BroadcastReceiver implements KoinComponent {

    private static final String SURVEY_NOTIFICATION_ACTION = "com.ixrerex.android.gbt.SURVEY_NOTIFICATION";
    /**
     * The same key reads the intent extra and writes the worker's input Data, so the trip id keeps
     * one name from broadcast to work input.
     */
    private static final String SURVEY_TRIP_ID_EXTRAS_KEY = "TRIP_ID";
    private static final String SURVEY_TASK_TAG = "SURVEY_WORKER";
    /**
     * Every survey request shares this unique work name. With REPLACE below, enqueuing a new
     * request cancels and replaces a pending one instead of adding another.
     */
    private static final String UNIQUE_WORK_NAME = "SURVEY_NOTIFIER";

    /**
     * Shared by every request built here: the worker is held back until the device has a connected
     * network.
     */
    public final Constraints constraints = new Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build();

    /**
     * In SYNCHRONIZED mode the first getNotifier call runs NotifierLookup under a lock, and later
     * calls reuse that result.
     */
    public final Lazy<DataManager> notifierLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new NotifierLookup(this, null, null));

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public final DataManager getNotifier() {
        return this.notifierLazy.getValue();
    }

    @Override
    public Koin getKoin() {
        // Uses the default KoinComponent implementation, which returns the global Koin instance
        // that NotifierLookup then reaches the root scope through.
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        // A broadcast with no action is ignored.
        if (intent.getAction() != null) {
            String action = intent.getAction();
            if (action != null) {
                // Dispatches on the action's hash, and each case then confirms with equals because
                // different strings can share a hash. Any other action falls through and does
                // nothing.
                switch (action.hashCode()) {
                    case -1130284764:
                        if (!action.equals(SURVEY_NOTIFICATION_ACTION)) {
                            break;
                        } else {
                            Constraints workConstraints = this.constraints;
                            OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(SurveyNotificationWorker.class)
                                    .addTag(SURVEY_TASK_TAG)
                                    .setInputData(new Data.Builder()
                                            .putString(SURVEY_TRIP_ID_EXTRAS_KEY, intent.getStringExtra(SURVEY_TRIP_ID_EXTRAS_KEY))
                                            .build())
                                    .setConstraints(workConstraints)
                                    .build();
                            Intrinsics.checkNotNullExpressionValue(request, "OneTimeWorkRequest.Build\u2026int)\n            .build()");
                            // WorkManager is obtained from the application instance rather than
                            // the receiver's context. The returned Operation is only null-checked,
                            // not waited on, so onReceive returns before the enqueue completes.
                            Intrinsics.checkNotNullExpressionValue(
                                    WorkManager.getInstance(AmexGbtApplication.Companion.getInstance()).enqueueUniqueWork(UNIQUE_WORK_NAME, ExistingWorkPolicy.REPLACE, request),
                                    "WorkManager.getInstance(\u2026      request\n          )");
                            break;
                        }
                    case 798292259:
                        if (!action.equals("android.intent.action.BOOT_COMPLETED")) {
                            break;
                        } else {
                            // This is the only getNotifier call in the class, so only a boot
                            // broadcast triggers the Koin lookup.
                            getNotifier().reCreateSchedulerForAllTrips();
                            break;
                        }
                }
            }
            Unit unit = Unit.INSTANCE;
        }
    }

    static {
        new SurveySchedulerReceiver.Companion((DefaultConstructorMarker) null);
    }
}
