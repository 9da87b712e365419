/*
 * Shows the hidden-trips fragment in one content frame and closes when the view model emits a
 * message. The view model and analytics tracker are resolved from the Koin root scope by the two
 * lazy helper classes, with synchronized initialisation so that each is created once, on first
 * access from any thread. Each way out records its own analytics event before leaving: E0 tracks a
 * back event, and a message tracks an unhide event and then finishes.
 */
package com.ixrerex.android.gbt.hiddentrips;

import unnamed.Observer2;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.ixrerex.android.gbt.BaseActivity;
import com.ixrerex.android.gbt.prod.R;

import unnamed.ActivityExtensionsKt;
import unnamed.Analytics;
import unnamed.AnalyticsEvent;
import unnamed.BindingUtil;
import unnamed.HiddenTripsFragment;
import unnamed.HiddenTripsViewModel;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import unnamed.Lazies;
import kotlin.LazyThreadSafetyMode;

public final class HiddenTripsActivity extends BaseActivity {
  public static final HiddenTripsCompanion Companion = new HiddenTripsCompanion(null);
  public final Lazy viewModelLazy = Lazies.b(LazyThreadSafetyMode.SYNCHRONIZED, new HiddenTripsViewModelLazy(this, null, null));
  public final Lazy trackerLazy = Lazies.b(LazyThreadSafetyMode.SYNCHRONIZED, new HiddenTripsTrackerLazy(this, null, null));

  public final HiddenTripsViewModel getViewModel() {
    return (HiddenTripsViewModel) this.viewModelLazy.getValue();
  }

  public final Analytics getTracker() {
    return (Analytics) this.trackerLazy.getValue();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    BindingUtil.setContentView(this, R.layout.hidden_trips_activity);
    ActivityExtensionsKt.replaceFragmentInActivity(this, getContentFragment(), R.id.content_frame);
    // Every emission triggers unhideSelectedTrip whatever its Void payload, so the activity closes
    // on the first message.
    getViewModel().getMessages().observe(this, new Observer2<Void>() {
      @Override
      public final void onChanged(Void unit) {
        HiddenTripsActivity.this.unhideSelectedTrip();
      }
    });
  }

  public final HiddenTripsViewModel getTripsViewModel() {
    return getViewModel();
  }

  @Override
  public boolean E0() {
    getTracker().track(AnalyticsEvent.HIDDEN_TRIPS_BACK);
    onBackPressed();
    return true;
  }

  public final void unhideSelectedTrip() {
    getTracker().track(AnalyticsEvent.HIDDEN_TRIPS_UNHIDE_SELECTED_TRIP);
    finish();
  }

  public final Fragment getContentFragment() {
    // Reuses a fragment the framework has already restored into the frame, for example after a
    // configuration change, so that a second copy is not stacked; only when the frame is empty is
    // a new instance built.
    Fragment fragment = p0().findFragmentById(R.id.content_frame);
    if (fragment == null) {
      fragment = HiddenTripsFragment.Companion.newInstance();
    }
    Intrinsics.checkNotNullExpressionValue(fragment, "supportFragmentManager.f…ipsFragment.newInstance()");
    return fragment;
  }
}
