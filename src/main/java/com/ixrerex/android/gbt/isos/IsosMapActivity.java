/*
 * Shows a map with one marker at a location passed in the launching intent, and lets the user
 * submit that location as a check-in. onCreate reads the position, binds the layout to the view
 * model, subscribes to the view model's check-in result and loading flag, and then requests the
 * map asynchronously; onMapReady draws the marker and centres the camera. A check-in result either
 * submits the location or cancels, and the loading flag shows a dialog while it is true, then
 * dismisses the dialog and finishes when it is false. currentLatLng is the one position shared by
 * the marker, the camera and the submission.
 */
package com.ixrerex.android.gbt.isos;

import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.CameraUpdateFactory;
import android.content.Context;
import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.ixrerex.android.gbt.BaseActivity;
import com.ixrerex.android.gbt.prod.R;

import unnamed.ActionId;
import unnamed.Analytics;
import unnamed.AnalyticsEvent;
import unnamed.AnalyticsProperty;
import unnamed.BitmapUtilsKt;
import unnamed.IsosMapActitvityBinding;
import unnamed.IsosViewModel;
import unnamed.LoadingDialogFragment;
import unnamed.LoadingDialogParams;
import unnamed.BindingUtil;
import kotlin.Pair;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import unnamed.Observer2;
import unnamed.Lazies;
import org.koin.core.Koin;
import kotlin.LazyThreadSafetyMode;
import org.koin.core.component.KoinComponent;
import kotlin.Unit;
import com.google.android.gms.maps.model.BitmapDescriptor;

public final class IsosMapActivity extends BaseActivity implements OnMapReadyCallback, KoinComponent {
  /**
   * Fallback position at latitude 0 and longitude 0, used before onCreate runs and whenever the
   * intent carries no location.
   */
  public static final LatLng ORIGIN = new LatLng(0.0D, 0.0D);
  public static final IsosMapCompanion Companion = new IsosMapCompanion(null);
  public final Lazy viewModelLazy = Lazies.b(LazyThreadSafetyMode.SYNCHRONIZED, new IsosViewModelLazy(this, null, null));
  public final Lazy trackerLazy = Lazies.b(LazyThreadSafetyMode.SYNCHRONIZED, new IsosTrackerLazy(this, null, null));

  /**
   * Built once in onCreate and then shown or dismissed by the loading observer; if it is still
   * null there, the observer throws the Kotlin uninitialized-property exception.
   */
  public LoadingDialogFragment loadingDialogFragment;

  /**
   * Assigned only in onMapReady, and only when a non-null map arrives.
   */
  public GoogleMap googleMap;

  public LatLng currentLatLng;

  public final IsosViewModel getViewModel() {
    return (IsosViewModel) this.viewModelLazy.getValue();
  }

  public final Analytics getTracker() {
    return (Analytics) this.trackerLazy.getValue();
  }


  {
    // The instance initializer runs before onCreate, so the field already holds the origin if it
    // is read early.
    this.currentLatLng = ORIGIN;
  }

  /**
   * Submits whatever position is current: the one from the intent, or the origin.
   */
  public final void submitLocation() {
    getViewModel().checkinIsosUser(this.currentLatLng);
  }

  public final void handleShareResult(ActionId shareResult) {
    // Id 1 tracks a submitted share and submits the location, id 2 tracks a cancelled share and
    // closes the screen, and any other id is ignored.
    switch (shareResult.getId()) {
      case 1:
        // SUBMIT
        getTracker().track(AnalyticsEvent.LOCATION_SHARE_SUBMITTED, new Pair<>(AnalyticsProperty.TYPE, "iSOS"));
        submitLocation();
        break;
      case 2:
        // CANCEL
        getTracker().track(AnalyticsEvent.LOCATION_SHARE_CANCELLED, new Pair<>(AnalyticsProperty.TYPE, "iSOS"));
        finish();
        break;
    }
  }

  @Override
  public void onMapReady(GoogleMap googleMap) {
    // A null map is tracked as unavailable and leaves googleMap unset, so no marker is drawn and
    // the camera is not moved.
    if (googleMap != null) {
      getTracker().track(AnalyticsEvent.LOCATION_SHARE_MAP_LOADED, new Pair<>(AnalyticsProperty.TYPE, "iSOS"));
      this.googleMap = googleMap;
      MarkerOptions markerOptions = new MarkerOptions().position(this.currentLatLng);
      Context applicationContext = getApplicationContext();
      Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
      // If the drawable cannot be converted to a bitmap, the marker keeps the map's default icon.
      BitmapDescriptor markerIcon = BitmapUtilsKt.loadDrawableAsBitmap(applicationContext, R.drawable.ic_marker);
      if (markerIcon != null) {

        markerOptions.icon(markerIcon);
      }
      googleMap = this.googleMap;
      if (googleMap == null) {
        Intrinsics.throwUninitializedPropertyAccessException("googleMap");
      }
      googleMap.addMarker(markerOptions);
      googleMap = this.googleMap;
      if (googleMap == null) {
        Intrinsics.throwUninitializedPropertyAccessException("googleMap");
      }
      // Centres on the same position as the marker, at the fractional zoom 13.63, which lies
      // between levels 13 and 14.
      googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(this.currentLatLng, 13.630000f));
    } else {
      getTracker().track(AnalyticsEvent.LOCATION_SHARE_MAP_UNAVAILABLE, new Pair<>(AnalyticsProperty.TYPE, "iSOS"));
    }
  }

  @Override
  public Koin getKoin() {
    return KoinComponent.DefaultImpls.getKoin(this);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The dialog is built once, with the submitting text, so that the loading observer shows and
    // dismisses the same instance.
    this.loadingDialogFragment = LoadingDialogFragment.Companion.newInstance(new LoadingDialogParams(false, null, getString(R.string.submitting), 2, null));
    // The key must match the one written by IsosMapCompanion.newIntent; a missing extra falls back
    // to the origin.
    LatLng currentLatLng = getIntent().getParcelableExtra("CURRENT_LATLNG");
    if (currentLatLng == null) {
      currentLatLng = ORIGIN;
    }
    this.currentLatLng = currentLatLng;

    ViewDataBinding binding = BindingUtil.setContentView(this, R.layout.isos_map_actitvity);
    IsosMapActitvityBinding isosMapBinding = (IsosMapActitvityBinding) binding;
    IsosViewModel isosViewModel = getViewModel();
    // Null results are skipped, so only a delivered id reaches handleShareResult.
    isosViewModel.getCheckinResult().observe(this, new Observer2<ActionId>() {
      @Override
      public final void onChanged(ActionId shareResult) {
        if (shareResult != null) {
          IsosMapActivity.this.handleShareResult(shareResult);
        }
      }
    });
    // A null value makes the check throw. True shows the dialog; false dismisses it and finishes
    // the screen, so the screen closes as soon as loading ends.
    isosViewModel.getLocationShared().observe(this, new Observer2<Boolean>() {
      @Override
      public final void onChanged(Boolean isLoading) {
        Intrinsics.checkNotNullExpressionValue(isLoading, "isLoading");
        if (isLoading) {
          LoadingDialogFragment dialog = IsosMapActivity.this.loadingDialogFragment;
          if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loadingDialogFragment");
          }
          // Uses the dialog's class name as the fragment tag.
          dialog.show(IsosMapActivity.this.p0(), LoadingDialogFragment.class.getName());
        } else {
          LoadingDialogFragment dialog = IsosMapActivity.this.loadingDialogFragment;
          if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loadingDialogFragment");
          }
          dialog.dismiss();
          IsosMapActivity.this.finish();
        }
      }
    });
    Unit unit = Unit.INSTANCE;
    isosMapBinding.setViewModel(isosViewModel);
    Intrinsics.checkNotNullExpressionValue(binding, "DataBindingUtil.setConte…}\n        }\n      }\n    }");
    // Without a map fragment in the layout, the map is never requested here, so onMapReady does
    // not run and googleMap stays null.
    SupportMapFragment mapFragment = (SupportMapFragment) p0().findFragmentById(R.id.map);

    if (mapFragment != null)
      mapFragment.getMapAsync(this);
  }
}
