/*
 * Hosts a trip segment's detail screen. It opens with a fragment built from the trip and segment
 * ids in its launch intent, can swap in an info fragment, and animates the toolbar titles between
 * two states. Route events from a shared observable schedule a network-bound payment job chained
 * to a trips refresh under one unique work name, and that chain is cancelled when the activity is
 * destroyed. The tracker and WorkManager are resolved lazily, on their first use.
 */
package com.ixrerex.android.gbt.segment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.Fragment;
import androidx.work.BackoffPolicy;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;

import com.ixrerex.android.gbt.BaseActivity;
import com.ixrerex.android.gbt.prod.R;
import com.ixrerex.android.gbt.widget.banner.Banner;
import com.ixrerex.android.gbt.widget.banner.BannerState;
import com.ixrerex.android.gbt.workers.TripsUpdateWorker;
import com.ixrerex.android.gbt.workers.VirtualPaymentWorker;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import unnamed.ActivityExtensionsKt;
import unnamed.Analytics;
import unnamed.BoundsTransition;
import androidx.work.Constraints;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function0;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import unnamed.MessageResource;
import androidx.lifecycle.Observer;
import unnamed.RouteSummary;
import unnamed.SegmentDetailFragment;
import unnamed.SegmentDetailInfoData;
import unnamed.SegmentDetailInfoFragment;
import unnamed.StringExtKt;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;
import unnamed.UiResources;
import unnamed.ViewIds;
import androidx.work.WorkManager;

public final class SegmentDetailActivity extends BaseActivity implements KoinComponent {
    /**
     * Holds the intent factory; the marker constructor only delegates to the no-arg one.
     */
    public static final Companion Companion = new Companion(null);
    public HashMap _$_findViewCache;
    /**
     * Resolved through Koin on the first getTracker call; SYNCHRONIZED makes concurrent first
     * calls share one instance.
     */
    public final Lazy tracker = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new TrackerInjector(this, null, null));
    /**
     * Assigned in the constructor because its initializer captures this activity as the Context
     * for WorkManager.getInstance.
     */
    public final Lazy workManager;

    public SegmentDetailActivity() {
        final class WorkManagerInitializer extends Lambda<WorkManager> implements Function0<WorkManager> {
            @Override
            public final WorkManager invoke() {
                return WorkManager.getInstance(SegmentDetailActivity.this);
            }

            public WorkManagerInitializer() {
                super(0);
            }
        }
        // The default lazy mode is synchronized, so the instance is fetched once, on the first
        // getWorkManager call.
        workManager = LazyKt.lazy(new WorkManagerInitializer());
    }

    /**
     * Static bridge that the route observer in onCreate uses to reach enqueuePaymentWork.
     */
    public static final void forwardPaymentEvent(SegmentDetailActivity activity, RouteSummary summary) {
        activity.enqueuePaymentWork(summary);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Routes the toolbar up arrow through onBackPressed so the titles are restored the same
        // way as on back; returning true marks the event handled.
        onBackPressed();
        return true;
    }

    public final void animateToolbarTitles(boolean slideUp) {
        ConstraintLayout layout = (ConstraintLayout) findViewById(R.id.toolbar_layout);
        Transition transition = new BoundsTransition();
        transition.setDuration(100L);
        // Starting the delayed transition before the constraint change lets it capture the old
        // bounds and animate to the new ones over 100 ms.
        TransitionManager.beginDelayedTransition(layout, transition);

        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(layout);
        // With slideUp true, title and subtitle are hidden and the info title is shown; with
        // false, the reverse.
        constraintSet.setVisibility(R.id.toolbar_title, slideUp ? View.INVISIBLE : View.VISIBLE);
        constraintSet.setVisibility(R.id.toolbar_subtitle, slideUp ? View.INVISIBLE : View.VISIBLE);
        constraintSet.setVisibility(R.id.toolbar_title_info, slideUp ? View.VISIBLE : View.INVISIBLE);

        constraintSet.applyTo(layout);
    }

    public final void cancelPaymentWork() {
        // Cancelling by unique name drops the whole chain, so a trips refresh queued behind the
        // payment job goes too.
        getWorkManager().cancelUniqueWork("vir_payment_task_work");
    }

    public final Fragment getSegmentFragment() {
        // Reuses a fragment already in the container, so after recreation the restored instance is
        // returned instead of a new one.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (fragment == null) {
            // Missing extras fall back to an empty string, so newInstance never receives null ids.
            String tripId = getIntent().getStringExtra("TRIP_ID");
            if (tripId == null) {
                tripId = "";
            }
            String segmentId = getIntent().getStringExtra("SEGMENT_ID");
            if (segmentId == null) {
                segmentId = "";
            }
            fragment = SegmentDetailFragment.Companion.newInstance(tripId, segmentId);
        }
        return fragment;
    }

    public final void showSegmentDetail(SegmentDetailInfoData segmentDetailInfoData) {
        Fragment segmentFragment = SegmentDetailInfoFragment.Companion.newInstance(segmentDetailInfoData);
        // Replaces rather than adds, so the segment fragment in content_frame gives way to the
        // info fragment.
        ActivityExtensionsKt.replaceFragmentInActivity(this, segmentFragment, R.id.content_frame);
    }

    public final void showLocationShareResult(MessageResource isosErrorUIModel) {
        // A null model means success; a non-null one supplies the title and message resources for
        // an error banner.
        if (isosErrorUIModel != null) {
            Banner banner = (Banner) _$_findCachedViewById(ViewIds.banner);
            // Skipped when the layout has no banner view, since the cached lookup can return null.
            if (banner != null) {
                banner.show(
                        getString(isosErrorUIModel.getTitleRes()),
                        getString(isosErrorUIModel.getMessageRes()),
                        BannerState.ERROR);
            }
        } else {
            Banner banner = (Banner) _$_findCachedViewById(ViewIds.banner);
            if (banner != null) {
                Banner.showWithDefaults(
                        banner, getString(R.string.isos_location_share_success_msg), null, BannerState.SUCCESS, 2, null);
            }
        }
    }

    public final void enqueuePaymentWork(RouteSummary summary) {
        // Payment work is only scheduled when both identifiers are present
        if (!StringExtKt.isNullOrBlank(summary.getTripId()) && !StringExtKt.isNullOrBlank(summary.getDeploymentId())) {
            // Both requests share this constraint, so neither runs until a network connection is
            // available.
            Constraints virPaymentConstraints = new Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build();
            // The tags let other code find or cancel this job by tag; on retry, exponential
            // backoff starts at 10 s and doubles each attempt, e.g. 10 s, 20 s, 40 s, up to
            // WorkManager's maximum.
            OneTimeWorkRequest paymentWork = new OneTimeWorkRequest.Builder(VirtualPaymentWorker.class)
                    .addTag("VIR_PAYMENT_TASK")
                    .addTag("APP_WORKER")
                    .setInputData(new Data.Builder()
                            .putString("TRIP_ID", summary.getTripId())
                            .putString("DEPLOYMENT_ID", summary.getDeploymentId())
                            .build())
                    .setConstraints(virPaymentConstraints)
                    .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10000L, TimeUnit.MILLISECONDS)
                    .build();

            // Runs only after the payment job succeeds, because it is chained with then.
            OneTimeWorkRequest tripsWork = new OneTimeWorkRequest.Builder(TripsUpdateWorker.class)
                    .addTag("APP_WORKER")
                    .setConstraints(virPaymentConstraints)
                    .build();

            // REPLACE cancels any unfinished chain with this name before enqueuing, so repeated
            // route events leave at most one payment chain queued.
            getWorkManager().beginUniqueWork(
                    "vir_payment_task_work", ExistingWorkPolicy.REPLACE, paymentWork
            ).then(tripsWork).enqueue();
        }
    }

    @Override
    public Koin getKoin() {
        // Uses Koin's default lookup for a KoinComponent.
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after the default back handling and puts the title and subtitle back in view.
        animateToolbarTitles(false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.segment_detail_activity);
        // Initializes the tracker with this activity and the application; in this class this is
        // the first getTracker call, so Koin resolves it here.
        getTracker().init(this, getApplication());
        // Tied to this activity as lifecycle owner; null routes are ignored.
        UiResources.getRouteEvent().observe(this, new Observer<RouteSummary>() {
            @Override
            public final void onChanged(RouteSummary route) {
                if (route != null) {
                    SegmentDetailActivity.forwardPaymentEvent(SegmentDetailActivity.this, route);
                }
            }
        });
        // The guard keeps a restored fragment from being added a second time after recreation.
        if (getSupportFragmentManager().findFragmentById(R.id.content_frame) == null) {
            ActivityExtensionsKt.addFragmentToActivity(this, getSegmentFragment(), R.id.content_frame);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Work enqueued from this screen does not outlive it: the unique chain is dropped here.
        cancelPaymentWork();
    }

    // Looks a view up once and caches it by id
    public View _$_findCachedViewById(int id) {
        // The cache map is created on the first lookup.
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap<>();
        }
        View view = (View) _$_findViewCache.get(id);
        // A null findViewById result is stored too, but it reads back as null, so a missing view
        // is looked up again on every call.
        if (view == null) {
            view = findViewById(id);
            _$_findViewCache.put(id, view);
        }
        return view;
    }

    public final Analytics getTracker() {
        // The first call runs TrackerInjector through the lazy holder; later calls return the same
        // instance.
        return (Analytics) tracker.getValue();
    }

    public final WorkManager getWorkManager() {
        return (WorkManager) workManager.getValue();
    }

    public static Intent createIntent(Context context, String tripId, String segmentId) {
        // Static entry point that forwards to the companion.
        return Companion.createIntent(context, tripId, segmentId);
    }

    public static final class Companion {
        public Companion() {}

        public final Intent createIntent(Context context, String tripId, String segmentId) {
            // These keys must match the ones getSegmentFragment reads; a null id stored here comes
            // back as null and is replaced by an empty string.
            Intent intent = new Intent(context, SegmentDetailActivity.class);
            intent.putExtra("TRIP_ID", tripId);
            intent.putExtra("SEGMENT_ID", segmentId);
            return intent;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
