/*
 * Hosts the trip detail screen for the trip id passed in the "TRIP_ID" extra. onCreate inflates
 * the layout, initializes analytics and reads the "FROM_NOTIF" flag. It then either closes at once
 * when there is no trip id or puts a TripDetailFragment into content_frame. The companion and the
 * static createIntent build matching intents. FROM_NOTIF later changes back handling so that
 * leaving opens TabBarActivity instead of the default back action.
 */
package com.ixrerex.android.gbt.trip;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.ixrerex.android.gbt.BaseActivity;
import com.ixrerex.android.gbt.prod.R;
import com.ixrerex.android.gbt.tabbar.TabBarActivity;

import unnamed.ActivityExtensionsKt;
import unnamed.Analytics;
import unnamed.LazyValue;
import unnamed.Lazies;
import unnamed.SegmentDetailActivityBinding;
import unnamed.TripDetailFragment;
import unnamed.ViewDataBindingComponent;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.Koin;
import kotlin.LazyThreadSafetyMode;
import org.koin.core.component.KoinComponent;

public final class TripDetailActivity extends BaseActivity implements KoinComponent {
    public static final TripDetailCompanion companion = new TripDetailCompanion(null);
    /**
     * Lazy Analytics holder built on TripDetailAnalyticsFactory and read through getAnalytics.
     */
    public final LazyValue analytics = Lazies.b(LazyThreadSafetyMode.SYNCHRONIZED, new TripDetailAnalyticsFactory(this, null, null));;
    /**
     * True when the intent's FROM_NOTIF extra was true; false when the extra is missing.
     */
    public boolean fromNotification;
    /**
     * Lets callers omit the flag: only the first value counts and none means false, so
     * createIntent(ctx, "t1") gives FROM_NOTIF false.
     */
    public static Intent createIntent(Context context, String tripId, boolean... fromNotification) { return companion.createIntent(context, tripId, fromNotification.length > 0 && fromNotification[0]); }

    @Override
    public boolean E0() {
        // E0 goes through onBackPressed, so it gets the same notification handling.
        this.onBackPressed();
        return true;
    }

    @Override
    public Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.segment_detail_activity);
        ViewDataBinding dataBinding = ViewDataBindingComponent.g(this, R.layout.segment_detail_activity);
        Intrinsics.checkNotNullExpressionValue(dataBinding, "DataBindingUtil.setConte\u2026.segment_detail_activity)");
        SegmentDetailActivityBinding binding = (SegmentDetailActivityBinding)dataBinding;
        this.getAnalytics().initialize(this, this.getApplication());
        this.fromNotification = this.getIntent().getBooleanExtra("FROM_NOTIF", false);
        // Without a non-null TRIP_ID the activity finishes without adding a fragment.
        if (!this.getIntent().hasExtra("TRIP_ID") || this.getIntent().getStringExtra("TRIP_ID") == null) {
            this.finish();
        } else {
            ActivityExtensionsKt.replaceFragmentInActivity(this, this.getTripFragment(), R.id.content_frame);
        }
    }

    @Override
    public void onBackPressed() {
        // When opened from a notification, back starts TabBarActivity and finishes this activity
        // instead of running the default back action.
        if (this.fromNotification) {
            this.startActivity(new Intent(this, TabBarActivity.class));
            this.finish();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Returns the fragment already in content_frame if there is one. Otherwise it creates a
     * TripDetailFragment from the trip id (empty when absent) and the FROM_NOTIF flag.
     */
    public final Fragment getTripFragment() {

        Fragment fragment;
        Fragment result;

        result = this.p0().findFragmentById(R.id.content_frame);
        if (result == null) {
            TripDetailFragment.Companion fragmentFactory = TripDetailFragment.Companion;
            String tripId = this.getIntent().getStringExtra("TRIP_ID");
            if (tripId == null) {
                tripId = "";
            }
            Intrinsics.checkNotNullExpressionValue(tripId, "intent.getStringExtra(EXTRA_TRIP_ID) ?: \"\"");
            fragment = fragmentFactory.newInstance(tripId, this.getIntent().getBooleanExtra("FROM_NOTIF", false));
        } else {
            fragment = result;
        }
        Intrinsics.checkNotNullExpressionValue(fragment, "supportFragmentManager.f\u2026_FROM_NOTIF, false)\n    )");
        return fragment;
    }

    public final Analytics getAnalytics() {
        LazyValue lazyAnalytics = this.analytics;
        return (Analytics) lazyAnalytics.getValue();
    }

    public static final class TripDetailCompanion {
        public TripDetailCompanion() {
        }

        // Uses false for fromNotification when bit 4 of the mask is set
        public static Intent createIntentDefault(TripDetailCompanion destination, Context context, String tripId, boolean fromNotification, int mask, Object ignored) {

            // With mask 4 and fromNotification true, the intent carries FROM_NOTIF false; with
            // mask 0 the given value is kept.
            if ((mask & 4) != 0) {
                fromNotification = false;
            }

            Intent result = destination.createIntent(context, tripId, fromNotification);

            return result;
        }

        /**
         * Writes the two extras that onCreate and getTripFragment read back.
         */
        public final Intent createIntent(Context context, String tripId, boolean fromNotification) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(tripId, "tripId");
            Intent intent = new Intent(context, TripDetailActivity.class);
            intent.putExtra("TRIP_ID", tripId);
            intent.putExtra("FROM_NOTIF", fromNotification);
            return intent;
        }

        public TripDetailCompanion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
