/*
 * Shows the receipt-capture screen: onCreate inflates the neo layout, sets the toolbar title to
 * the expense title, hides the support and close-booking buttons, and hands a receipt-capture
 * fragment for content_frame to replaceFragmentInActivity. Views are fetched through
 * findCachedViewById, which memoizes lookups in viewCache. An Analytics tracker is resolved from
 * Koin lazily through TrackerResolver. It is used only when the user navigates up, which records a
 * cancel event and finishes the activity.
 */
package com.ixrerex.android.gbt.neo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ixrerex.android.gbt.prod.R;

import java.util.HashMap;

import unnamed.Activity3;
import unnamed.ActivityExtensionsKt;
import unnamed.Analytics;
import unnamed.AnalyticsEvent;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ReceiptCaptureFragment;
import unnamed.ViewIds;

public final class NeoReceiptCaptureActivity extends Activity3 {
    public static final Companion Companion = new Companion(null);
    public final Lazy tracker;

    /**
     * Treats the toolbar up arrow as cancelling capture: the event is tracked before finish(), and
     * returning true tells the framework that navigation was handled.
     */
    @Override public boolean onSupportNavigateUp() {
        Analytics.Companion.track(getTracker(), AnalyticsEvent.RECEIPT_CAPTURE_CANCELLED, null, null, 6, null);
        finish();
        return true;
    }

    public final Fragment currentFragment() {
        // Reuses a fragment already attached to content_frame, for example one restored by the
        // fragment manager after recreation, and builds a new one only when the container is
        // empty.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (fragment == null) {
            fragment = ReceiptCaptureFragment.Companion.create();
        }
        Intrinsics.checkNotNullExpressionValue(fragment, "supportFragmentManager.f\u2026ureFragment.newInstance()");
        return fragment;
    }

    @Override public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.neo_activity);
        TextView textView = (TextView) findCachedViewById(ViewIds.toolbar_title_info);
        if (textView != null) {
            textView.setText(getString(R.string.neo_expense_title));
        }
        Button button = (Button) findCachedViewById(ViewIds.support_btn);
        if (button != null) {
            button.setVisibility(8);
        }
        Button button2 = (Button) findCachedViewById(ViewIds.close_booking_btn);
        if (button2 != null) {
            button2.setVisibility(8);
        }
        ActivityExtensionsKt.replaceFragmentInActivity(this, currentFragment(), R.id.content_frame);
    }

    // Looks up views by id once and keeps them for later calls.
    public View findCachedViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(i);
        // A null result from findViewById is stored too, but get then returns null again, so an
        // absent view is looked up anew on every call.
        if (view == null) {
            view = findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    public HashMap viewCache;

    public final Analytics getTracker() {
        return (Analytics) tracker.getValue();
    }

    public NeoReceiptCaptureActivity() {
        // Nothing is resolved here; SYNCHRONIZED makes the Koin lookup run once, on the first
        // getTracker call, even across threads.
        this.tracker = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new TrackerResolver(this, null, null));
    }

    public static final class Companion {
        public Companion() {
        }

        public final Intent createIntent(final Context context) {
            return new Intent(context, NeoReceiptCaptureActivity.class);
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
