/*
 * Shows a trip feedback survey in a web page opened from an Intent whose "URL" extra holds the
 * survey address. onCreate stores that address, records the survey view and the notification open,
 * and puts a survey fragment into content_frame. Every event sent through trackSurveyEvent carries
 * the address's txid query parameter. Completion arrives through onComplete, which sets
 * surveyCompleted and asks for an in-app review; onBackPressed and E0 check that flag so that an
 * unfinished survey is recorded as not completed. The four services come from Koin through lazy
 * holders built on the factory classes.
 */
package com.ixrerex.android.gbt.survey;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.ixrerex.android.gbt.data.model.db.GbtLogContent;
import com.ixrerex.android.gbt.prod.R;

import java.util.HashMap;

import unnamed.ActivityExtensionsKt;
import unnamed.Activity3;
import unnamed.Analytics;
import unnamed.AnalyticsEvent;
import unnamed.AnalyticsProperty;
import unnamed.AppEventType;
import unnamed.Callback;
import unnamed.InAppReviewService;
import unnamed.LazyValue;
import unnamed.Lazies;
import unnamed.LogReporter;
import kotlin.Pair;
import unnamed.Pair3;
import unnamed.SurveyWebViewFragment;
import unnamed.UserPreferences;
import unnamed.ViewIds;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Lambda;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;

public final class SurveyWebViewActivity extends Activity3 implements Callback {
    public static final SurveyCompanion companion = new SurveyCompanion(null);
    /**
     * Views found by findCachedView, keyed by id; the map is created on the first lookup.
     */
    public HashMap viewCache;
    /**
     * Set only by onComplete; onBackPressed and E0 read it to decide whether
     * TRIP_SURVEY_NOT_COMPLETED is sent.
     */
    public boolean surveyCompleted;
    /**
     * Empty until onCreate copies the intent's URL extra, and stays empty when that extra is
     * absent.
     */
    public String url;
    /**
     * Lazy holders in SYNCHRONIZED mode wrap the Koin factories; the getters below cast their
     * values to the service types.
     */
    public final LazyValue analytics = Lazies.b(LazyThreadSafetyMode.SYNCHRONIZED, new SurveyAnalyticsFactory(this, null, null));
    public final LazyValue logRepository = Lazies.b(LazyThreadSafetyMode.SYNCHRONIZED, new SurveyLogRepositoryFactory(this, null, null));
    public final LazyValue ratingManager = Lazies.b(LazyThreadSafetyMode.SYNCHRONIZED, new SurveyRatingManagerFactory(this, null, null));
    public final LazyValue appRating = Lazies.b(LazyThreadSafetyMode.SYNCHRONIZED, new SurveyAppRatingFactory(this, null, null));

    public SurveyWebViewActivity() {
        this.url = "";
    }

    @Override
    public void onComplete() {
        // The flag is set first, so a later back press or E0 no longer reports the survey as
        // unfinished.
        this.surveyCompleted = true;
        this.trackSurveyEvent(AnalyticsEvent.TRIP_SURVEY_COMPLETED);
        // Callback handed to requestReviewIfOpen; when it runs, it records APP_RATING_ATTEMPTED
        // and marks today as reviewed in the user preferences.
        final class RatingAttemptAction extends Lambda implements Function0 {
            public RatingAttemptAction() {
                super(0);
            }

            public final void runRatingAction() {
                SurveyWebViewActivity.analyticsOf(SurveyWebViewActivity.this).track(AnalyticsEvent.APP_RATING_ATTEMPTED);
                SurveyWebViewActivity.appRatingOf(SurveyWebViewActivity.this).markReviewedToday();
            }

            @Override
            public Object invoke() {
                runRatingAction();
                return Unit.INSTANCE;
            }
        }
        ActivityExtensionsKt.requestReviewIfOpen(this, this.getRatingManager(), new RatingAttemptAction());
    }

    public final void trackSurveyEvent(AnalyticsEvent event) {
        Analytics analytics = this.getAnalytics();
        Pair[] properties = new Pair[2];
        properties[0] = Pair3.a(AnalyticsProperty.VARIANT, "R2G");
        AnalyticsProperty transactionId = AnalyticsProperty.TRANSACTION_ID;
        String queryParameter = Uri.parse(url).getQueryParameter("txid");
        properties[1] = Pair3.a(transactionId, queryParameter != null ? queryParameter : "");
        analytics.trackWithProperties(event, MapsKt.mapOf(properties));
    }

    /**
     * Reuses a fragment already in content_frame, such as one restored after recreation, so that a
     * second survey fragment is not created; otherwise it builds a new one for url.
     */
    public final Fragment getSurveyFragment(String url) {
        Fragment fragment;
        Fragment existing = this.p0().findFragmentById(R.id.content_frame);

        if (existing == null) {
            fragment = SurveyWebViewFragment.Companion.newInstance(url);
        } else {
            fragment = existing;
        }
        Intrinsics.checkNotNullExpressionValue(fragment, "supportFragmentManager.f\u2026Fragment.newInstance(url)");

        return fragment;
    }

    /**
     * Writes content wrapped in a GbtLogContent under name, at error level when error is true and
     * at info level otherwise.
     */
    public final void logContent(String name, String content, boolean error) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(content, "content");
        if (error) {
            this.getLogRepository().logError(name, new GbtLogContent(content));
        } else {
            this.getLogRepository().logInfo(name, new GbtLogContent(content));
        }

    }

    /**
     * Only an unfinished survey produces TRIP_SURVEY_NOT_COMPLETED; a completed one sends nothing
     * here.
     */
    public final void trackIfIncomplete(boolean completed) {
        if (!completed) {
            this.trackSurveyEvent(AnalyticsEvent.TRIP_SURVEY_NOT_COMPLETED);
        }

    }

    @Override
    public void onBackPressed() {
        // Back first steps through the web page history. Only when there is no earlier page does
        // the screen report an unfinished survey and leave.
        WebView webView = (WebView)this.findCachedView(ViewIds.main_web_view);
        if (webView != null && webView.canGoBack()) {
            WebView backView = (WebView)this.findCachedView(ViewIds.main_web_view);
            if (backView != null) {
                backView.goBack();
            }
        } else {
            this.trackIfIncomplete(this.surveyCompleted);
            super.onBackPressed();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.web_view_activity);
        // Analytics is initialized before any of the events below are tracked.
        this.getAnalytics().initialize(this, this.getApplication());

        Intent intent = this.getIntent();
        String urlExtra = intent != null ? intent.getStringExtra("URL") : null;

        // url must be set before trackSurveyEvent runs, because the transaction id comes from its
        // txid parameter; a missing extra leaves it empty.
        this.url = urlExtra != null ? urlExtra : "";
        this.trackSurveyEvent(AnalyticsEvent.TRIP_SURVEY_VIEWED);
        this.getAnalytics().trackWithProperty(AnalyticsEvent.LOCAL_PUSH_OPENED, new Pair<>(AnalyticsProperty.NOTIFICATION_TYPE, "Trip Feedback Survey"));

        LogReporter logReporter = this.getLogRepository();
        String eventName = AppEventType.SCHEDULER_NOTIFICATION_CLICKED.name();
        String description = AppEventType.SCHEDULER_NOTIFICATION_CLICKED.getDescription();

        // Logs the scheduler notification click, using the event's enum name and its description.
        logReporter.logInfo(eventName, new GbtLogContent(description));

        ActivityExtensionsKt.replaceFragmentInActivity(this, this.getSurveyFragment(this.url), R.id.content_frame);
    }

    // Looks a view up by id once and keeps it for later calls
    public View findCachedView(int viewId) {

        View result = null;

        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View cached = (View)this.viewCache.get(viewId);
        // A cached null counts as a miss, so an id with no view is looked up again on every call.
        if (cached == null) {

            result = this.findViewById(viewId);
            this.viewCache.put(viewId, result);
        } else {
            result = cached;
        }

        return result;
    }

    /**
     * Casts the lazily resolved value; the other three getters follow the same pattern for their
     * types.
     */
    public final Analytics getAnalytics() {
        LazyValue lazyAnalytics = this.analytics;
        return (Analytics) lazyAnalytics.getValue();
    }

    public final LogReporter getLogRepository() {
        LazyValue lazyLogRepository = this.logRepository;
        return (LogReporter) lazyLogRepository.getValue();
    }

    public final InAppReviewService getRatingManager() {
        LazyValue lazyRatingManager = this.ratingManager;
        return (InAppReviewService) lazyRatingManager.getValue();
    }

    public final UserPreferences getAppRating() {
        LazyValue lazyAppRating = this.appRating;
        return (UserPreferences) lazyAppRating.getValue();
    }

    /**
     * Static accessors used by RatingAttemptAction inside onComplete to reach this activity's
     * services.
     */
    public static final Analytics analyticsOf(SurveyWebViewActivity activity) {
        return activity.getAnalytics();
    }

    public static final UserPreferences appRatingOf(SurveyWebViewActivity activity) {
        return activity.getAppRating();
    }

    /**
     * Reports an unfinished survey, closes the activity and returns true.
     */
    @Override
    public boolean E0() {
        this.trackIfIncomplete(this.surveyCompleted);
        this.finish();
        return true;
    }

    public static final class SurveyCompanion {
        public SurveyCompanion() {
        }

        /**
         * Builds the intent that starts this activity, with url in the "URL" extra that onCreate
         * reads.
         */
        public final Intent createIntent(Context context, String url) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(url, "url");
            Intent intent = new Intent(context, SurveyWebViewActivity.class);
            intent.putExtra("URL", url);
            return intent;
        }

        public SurveyCompanion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
