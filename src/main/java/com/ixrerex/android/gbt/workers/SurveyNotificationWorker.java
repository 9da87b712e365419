/*
 * WorkManager worker that shows a trip-survey notification for the "TRIP_ID" input, but only when
 * the user has a login session and RuntimePermissions allows it. Its DataManager, LogReporter and
 * Analytics dependencies are resolved lazily from the Koin root scope on first use. Each branch
 * logs an AppEventType. The notification opens SurveyWebViewActivity with the trip's survey URL
 * and carries a dismiss broadcast for OnNotificationCancelBroadcastReceiver, and a delivered
 * local-push analytics event is tracked before it is shown.
 */
package com.ixrerex.android.gbt.workers;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.ixrerex.android.gbt.data.model.db.GbtLogContent;
import com.ixrerex.android.gbt.notification.OnNotificationCancelBroadcastReceiver;
import com.ixrerex.android.gbt.prod.R;
import com.ixrerex.android.gbt.survey.SurveyWebViewActivity;

import unnamed.Analytics;
import unnamed.AnalyticsEvent;
import unnamed.AnalyticsProperty;
import unnamed.AppEventType;
import unnamed.BookingInfo;
import unnamed.ClassRefs;
import unnamed.DataManager;
import kotlin.jvm.functions.Function0;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import unnamed.LazyValue;
import unnamed.Lazies;
import unnamed.LogReporter;
import org.koin.core.qualifier.Qualifier;
import kotlin.Pair;
import unnamed.RuntimePermissions;
import unnamed.SingleTrip;
import unnamed.UiResources;

public final class SurveyNotificationWorker extends Worker implements KoinComponent {
    public final LazyValue dataManagerLazy;
    public final LazyValue loggerLazy;
    public final LazyValue localPushManagerLazy;

    public SurveyNotificationWorker(Context appContext, WorkerParameters params) {
        super(appContext, params);
        // SYNCHRONIZED mode resolves each dependency once, even when first accessed from several
        // threads at the same time.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        this.dataManagerLazy = Lazies.lazy(mode, new Function0() {
            public final Object invoke() {
                Koin koin = SurveyNotificationWorker.this.getKoin();
                return koin.getScopeRegistry().getRootScope().get(ClassRefs.getKotlinClass(DataManager.class), (Qualifier)null, (Function0)null);
            }
        });
        this.loggerLazy = Lazies.lazy(mode, new Function0() {
            public final Object invoke() {
                Koin koin = SurveyNotificationWorker.this.getKoin();
                return koin.getScopeRegistry().getRootScope().get(ClassRefs.getKotlinClass(LogReporter.class), (Qualifier)null, (Function0)null);
            }
        });
        // Despite its name, this lazy resolves Analytics, which getLocalPushManager returns.
        this.localPushManagerLazy = Lazies.lazy(mode, new Function0() {
            public final Object invoke() {
                Koin koin = SurveyNotificationWorker.this.getKoin();
                return koin.getScopeRegistry().getRootScope().get(ClassRefs.getKotlinClass(Analytics.class), (Qualifier)null, (Function0)null);
            }
        });
    }

    @Override
    public Koin getKoin() {
        // Uses the KoinComponent default, and all three lazy initializers resolve through it.
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    @Override
    public Result doWork() {
        // Returns failure when there is no session, when permission is denied or when any
        // exception is thrown, including from lazy resolution; the exception is caught and not
        // logged.
        Result result;
        try {
            if (this.getDataManager().hasLoginSession() && RuntimePermissions.INSTANCE.isAllowed()) {
                LogReporter logger = this.getLogger();
                AppEventType eventType = AppEventType.SCHEDULER_GOING_TO_NOTIFY;
                logger.logEvent(eventType.name(), new GbtLogContent(eventType.getDescription()));
                String tripId = this.getInputData().getString("TRIP_ID");
                // A missing TRIP_ID still ends in success, just without a notification.
                if (tripId != null) {
                    this.showSurvayNotification(tripId);
                }

                result = Result.success();
            } else {
                LogReporter logger = this.getLogger();
                AppEventType eventType = AppEventType.SCHEDULER_NOTIFICATION_FAILURE_USER_LOGGED_OUT;
                logger.logEvent(eventType.name(), new GbtLogContent(eventType.getDescription()));
                result = Result.failure();
            }
        } catch (Exception e) {
            result = Result.failure();
        }

        return result;
    }

    /**
     * Does nothing, and logs nothing, when the trip is not found or lacks a valid source name.
     */
    public final void showSurvayNotification(String tripId) {
        SingleTrip trip = this.getDataManager().findTripById(tripId);
        if (trip != null && trip.hasValidSourceName()) {
            LogReporter logger = this.getLogger();
            AppEventType eventType = AppEventType.SCHEDULER_NOTIFICATION_DISPLAYED;
            logger.logEvent(eventType.name(), new GbtLogContent(eventType.getDescription()));
            BookingInfo profile = this.getDataManager().getProfile();
            String emptyUrl = "";
            String address;
            // A null profile or null address falls back to an empty string in the message text.
            if (profile == null || (address = profile.getAddress()) == null) {
                address = "";
            }

            Intent dismissIntent = new Intent(this.getApplicationContext(), OnNotificationCancelBroadcastReceiver.class);
            dismissIntent.setAction("com.ixrerex.android.gbt.SURVEY_NOTIF_DISMISS");
            // Request code 0 with a fixed action means every survey notification gets an equal
            // PendingIntent; FLAG_IMMUTABLE stops the receiver from altering it.
            PendingIntent dismissPendingIntent = PendingIntent.getBroadcast(this.getApplicationContext(), 0, dismissIntent, PendingIntent.FLAG_IMMUTABLE);
            // Tracking happens before showNotification, so the delivery is counted even if showing
            // the notification then throws.
            this.getLocalPushManager().track(AnalyticsEvent.LOCAL_PUSH_DELIVERED, new Pair<>(AnalyticsProperty.NOTIFICATION_TYPE, "Trip Feedback Survey"));
            RuntimePermissions notifier = RuntimePermissions.INSTANCE;
            Context context = this.getApplicationContext();
            String title = UiResources.getStringResource(R.string.notification_trip_survey_title);
            String message = UiResources.getFormattedString(R.string.notification_trip_survey_description, address, trip.getName());
            SurveyWebViewActivity.SurveyCompanion companion = SurveyWebViewActivity.companion;
            Context intentContext = this.getApplicationContext();
            String surveyUrl = trip.getSurveyUrl();
            // A null survey URL is passed to createIntent as an empty string.
            notifier.showNotification(context, title, message, companion.createIntent(intentContext, surveyUrl != null ? surveyUrl : emptyUrl), dismissPendingIntent);
        }
    }

    /**
     * The first call triggers the Koin lookup, and later calls reuse the resolved instance.
     */
    public final DataManager getDataManager() {
        return (DataManager)this.dataManagerLazy.getValue();
    }

    public final Analytics getLocalPushManager() {
        return (Analytics)this.localPushManagerLazy.getValue();
    }

    public final LogReporter getLogger() {
        return (LogReporter)this.loggerLazy.getValue();
    }
}
