/*
 * Shows a map for one trip segment with a start and an end location, switched by tabs. Callers
 * build the launching Intent with Companion.createIntent from a MapDetailData. onCreate reads
 * those extras back, replacing missing coordinates with LatLngConstants' zero point and missing or
 * wrong-typed accuracies with UNKNOWN. It then fills the data-bound header, wires the tabs and
 * back arrow, and requests the map asynchronously. onMapReady pins only EXACT locations and
 * centres on the start, and tab selection later moves the camera between start and end. Every
 * camera zoom is the accuracy's zoom level times 1.08.
 */
package com.ixrerex.android.gbt.segment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.tabs.TabLayout;
import com.ixrerex.android.gbt.BaseActivity;
import com.ixrerex.android.gbt.data.model.remote.trips.MapZoomLevel;
import com.ixrerex.android.gbt.data.model.remote.trips.TravelMode;
import com.ixrerex.android.gbt.prod.R;

import java.io.Serializable;
import java.util.HashMap;

import unnamed.ActivityExtensionsKt;
import com.google.android.gms.maps.CameraUpdateFactory;
import androidx.databinding.DataBindingUtil;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function1;
import com.google.android.gms.maps.GoogleMap;
import kotlin.jvm.internal.Intrinsics;
import unnamed.LatLngConstants;
import unnamed.MapDetailActivityBinding;
import com.google.android.gms.maps.OnMapReadyCallback;
import kotlin.Unit;
import unnamed.ViewExtensionsKt;
import unnamed.ViewIds;

public final class MapDetailActivity extends BaseActivity implements OnMapReadyCallback, TabLayout.OnTabSelectedListener {

    public static final Companion Companion = new Companion(null);

    /**
     * Assigned only in onMapReady and null until the fragment delivers the map; onTabSelected
     * checks it, so tab taps made earlier do nothing.
     */
    public GoogleMap googleMap;
    /**
     * Holds the position of the last unselected tab and starts at 0, matching the first tab that
     * onCreate selects.
     */
    public int currentTabIndex;
    /**
     * Created lazily by findCachedView and maps a boxed view id to its View.
     */
    public HashMap viewCache;
    /**
     * Start and end stay at LatLngConstants' zero point until onCreate overwrites them from the
     * intent.
     */
    public LatLng startLatLng = LatLngConstants.getZeroLatLng();
    public LatLng endLatLng = LatLngConstants.getZeroLatLng();
    /**
     * UNKNOWN until onCreate reads the accuracy extras; onMapReady adds a marker only when the
     * value is EXACT.
     */
    public MapZoomLevel startAccuracy = MapZoomLevel.UNKNOWN;
    public MapZoomLevel endAccuracy = MapZoomLevel.UNKNOWN;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Writes each MapDetailData field under a fixed extra key, and onCreate reads each key
         * back, so both sides must use identical keys. The accuracies are cast to Serializable to
         * pick the Serializable putExtra overload, which matches onCreate's getSerializableExtra.
         */
        public final Intent createIntent(Context context, MapDetailData mapDetailData) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(mapDetailData, "mapDetailData");
            Intent intent = new Intent(context, MapDetailActivity.class);
            intent.putExtra("SEGMENT_TYPE", mapDetailData.getType());
            intent.putExtra("START_LOCATION_LABEL", mapDetailData.getStartLabel());
            intent.putExtra("START_LATLNG", mapDetailData.getStartLatLng());
            intent.putExtra("START_ACCURACY", (Serializable) mapDetailData.getStartAccuracy());
            intent.putExtra("END_LOCATION_LABEL", mapDetailData.getEndLabel());
            intent.putExtra("END_LATLNG", mapDetailData.getEndLatLng());
            intent.putExtra("END_ACCURACY", (Serializable) mapDetailData.getEndAccuracy());
            return intent;
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public void onMapReady(GoogleMap map) {
        // A null map is ignored and googleMap stays unset.
        if (map != null) {
            this.googleMap = map;
            // Only EXACT accuracy gets a pin; other levels show just the camera position.
            if (startAccuracy == MapZoomLevel.EXACT) {
                map.addMarker((new MarkerOptions()).position(startLatLng));
            }

            if (endAccuracy == MapZoomLevel.EXACT) {
                // googleMap was assigned map just above, so neither this check nor the next one
                // can throw here.
                GoogleMap currentMap = googleMap;
                if (currentMap == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("googleMap");
                }

                currentMap.addMarker((new MarkerOptions()).position(endLatLng));
            }

            GoogleMap currentMap = googleMap;
            if (currentMap == null) {
                Intrinsics.throwUninitializedPropertyAccessException("googleMap");

            }

            // Opens centred on the start. Example: if startAccuracy's getZoomLevel returns 10, the
            // zoom is 10 × 1.08 = 10.8.
            currentMap.moveCamera(CameraUpdateFactory.newLatLngZoom(startLatLng, (float) startAccuracy.getZoomLevel() * 1.08F));
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Tab 0 centres the map on the start location, tab 1 on the end location.
        if (tab == null || this.currentTabIndex != tab.getPosition()) {
            // Control reaches here when the tab is null or differs from currentTabIndex. Example:
            // moving from tab 0 to tab 1, onTabUnselected first stores 0, then 0 ≠ 1, so the
            // camera moves. A null tab passes this gate but matches neither branch below.
            if (googleMap != null) {
                if (tab != null && tab.getPosition() == 0) {
                    GoogleMap currentMap = googleMap;
                    if (currentMap == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("googleMap");
                    }

                    currentMap.moveCamera(CameraUpdateFactory.newLatLngZoom(startLatLng, (float) startAccuracy.getZoomLevel() * 1.08F));
                } else if (tab != null && tab.getPosition() == 1) {
                    GoogleMap currentMap = googleMap;
                    if (currentMap == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("googleMap");
                    }

                    // Uses the end point and endAccuracy's zoom scaled by the same 1.08. Positions
                    // other than 0 and 1 leave the camera where it is.
                    currentMap.moveCamera(CameraUpdateFactory.newLatLngZoom(endLatLng, (float) endAccuracy.getZoomLevel() * 1.08F));
                }

            }
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        // Records the tab being left so that onTabSelected can compare against it; a null tab
        // keeps the previous index.
        if (tab != null) {
            currentTabIndex = tab.getPosition();
        }

    }

    /**
     * Left empty, so tapping the already selected tab does not recentre the map.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Serializable accuracyExtra;
        MapZoomLevel accuracy;
        super.onCreate(savedInstanceState);
        TravelMode unknownType = TravelMode.UNKNOWN;
        // A missing SEGMENT_TYPE falls back to UNKNOWN's name, so type is never null below.
        String type = getIntent().getStringExtra("SEGMENT_TYPE");
        if (type == null) {
            type = unknownType.name();
        }

        Intrinsics.checkNotNullExpressionValue(type, "intent.getStringExtra(EX\u2026 SegmentType.UNKNOWN.name");
        String departureLabel = "";
        String arrivalLabel = "";
        // Only AIR and RAIL get departure and arrival captions; every other type keeps empty
        // strings, and isAirOrRail is false for it.
        if (Intrinsics.areEqual(type, TravelMode.AIR.name())) {
            departureLabel = this.getString(R.string.departure_airport_label);
        } else if (Intrinsics.areEqual(type, TravelMode.RAIL.name())) {
            departureLabel = this.getString(R.string.departure_station_label);
        }

        Intrinsics.checkNotNullExpressionValue(departureLabel, "when (type) {\n      Segm\u2026l)\n      else -> \"\"\n    }");
        if (Intrinsics.areEqual(type, TravelMode.AIR.name())) {
            arrivalLabel = this.getString(R.string.arrival_airport_label);
        } else if (Intrinsics.areEqual(type, TravelMode.RAIL.name())) {
            arrivalLabel = this.getString(R.string.arrival_station_label);
        }

        Intrinsics.checkNotNullExpressionValue(arrivalLabel, "when (type) {\n      Segm\u2026l)\n      else -> \"\"\n    }");
        ViewDataBinding binding = DataBindingUtil.setContentView(this, R.layout.map_detail_activity);
        MapDetailActivityBinding mapBinding = (MapDetailActivityBinding) binding;
        // TravelMode.valueOf throws IllegalArgumentException when the extra names no TravelMode
        // constant. The title comes from the matching constant's location label resource.
        mapBinding.setTitle(this.getString(TravelMode.valueOf(type).getLocationLabelResId()));
        mapBinding.setIsAirOrRail(Intrinsics.areEqual(type, TravelMode.AIR.name()) || Intrinsics.areEqual(type, TravelMode.RAIL.name()));
        mapBinding.setDepartureLabel(departureLabel);
        // The location labels are passed through as read and are null when their extras are
        // absent.
        mapBinding.setStartLocationLabel(this.getIntent().getStringExtra("START_LOCATION_LABEL"));
        mapBinding.setArrivalLabel(arrivalLabel);
        mapBinding.setEndLocationLabel(this.getIntent().getStringExtra("END_LOCATION_LABEL"));
        Unit unit = Unit.INSTANCE;
        // A coordinate missing from the intent becomes LatLngConstants' zero point, which keeps
        // startLatLng and endLatLng non-null for the map calls.
        LatLng latLngExtra = (LatLng) this.getIntent().getParcelableExtra("START_LATLNG");
        if (latLngExtra == null) {
            latLngExtra = LatLngConstants.getZeroLatLng();
        }

        this.startLatLng = latLngExtra;
        latLngExtra = (LatLng) this.getIntent().getParcelableExtra("END_LATLNG");
        if (latLngExtra == null) {
            latLngExtra = LatLngConstants.getZeroLatLng();
        }

        this.endLatLng = latLngExtra;
        // A START_ACCURACY that is absent or not a MapZoomLevel becomes UNKNOWN; the instanceof
        // test keeps the cast from throwing.
        accuracyExtra = this.getIntent().getSerializableExtra("START_ACCURACY");
        if (!(accuracyExtra instanceof MapZoomLevel)) {
            accuracyExtra = null;
        }

        accuracy = (MapZoomLevel) accuracyExtra;
        if (accuracy == null) {
            accuracy = MapZoomLevel.UNKNOWN;
        }

        this.startAccuracy = accuracy;
        accuracyExtra = this.getIntent().getSerializableExtra("END_ACCURACY");
        // END_ACCURACY follows the same rule: absent or wrong-typed values become UNKNOWN.
        accuracy = accuracyExtra instanceof MapZoomLevel ? (MapZoomLevel) accuracyExtra : null;
        if (accuracy == null) {
            accuracy = MapZoomLevel.UNKNOWN;
        }

        this.endAccuracy = accuracy;
        TabLayout tabLayout = (TabLayout) this.findCachedView(ViewIds.tabs);
        if (tabLayout != null) {
            // The first tab is selected before the listener is attached, so this selection does
            // not move the camera; onMapReady does the initial centring instead.
            TabLayout.Tab firstTab = tabLayout.getTabAt(0);
            if (firstTab != null) {
                firstTab.select();
            }
        }

        tabLayout = (TabLayout) this.findCachedView(ViewIds.tabs);
        if (tabLayout != null) {
            // From here on, tab changes reach onTabSelected and onTabUnselected.
            tabLayout.addOnTabSelectedListener(this);
        }

        ImageView backArrow = (ImageView) this.findCachedView(ViewIds.backArrow);
        if (backArrow != null) {
            // Wrapped as a Function1 for ViewExtensionsKt: invoke forwards the clicked view to
            // onClick and returns Unit.
            ViewExtensionsKt.setOnClickListener(backArrow, new Function1() {
                public final void onClick(View it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    MapDetailActivity.this.onBackPressed();
                }

                @Override
                public Object invoke(Object view) {
                    this.onClick((View) view);
                    return Unit.INSTANCE;
                }

            });
        }

        SupportMapFragment mapFragment = (SupportMapFragment) this.getSupportFragmentManager().findFragmentById(R.id.map);
        if (mapFragment != null) {
            // The map arrives later through onMapReady. Without a map fragment no map is ever
            // delivered, so tab taps stay ignored.
            mapFragment.getMapAsync((OnMapReadyCallback) this);
        }

        // MapUiConfigurer.instance turns on the home button and title and hides the logo.
        ActivityExtensionsKt.setupActionBar(this, R.id.toolbar, MapUiConfigurer.instance);
    }

    /**
     * Looks up a view with findViewById once and then serves it from viewCache. A null lookup
     * result is stored too, but because a null get counts as a miss, that id is searched again on
     * each call.
     */
    public View findCachedView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }

        View view = (View) viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            viewCache.put(id, view);
        }

        return view;
    }

    /**
     * Value object holding every field that createIntent writes into the launching Intent; the
     * constructor rejects null for all seven fields.
     */
    public static final class MapDetailData {
        public final String type;
        public final String startLabel;
        public final LatLng startLatLng;
        public final MapZoomLevel startAccuracy;
        public final String endLabel;
        public final LatLng endLatLng;
        public final MapZoomLevel endAccuracy;

        public MapDetailData(String type, String startLabel, LatLng startLatLng, MapZoomLevel startAccuracy,
                String endLabel, LatLng endLatLng, MapZoomLevel endAccuracy) {
            Intrinsics.checkNotNullParameter(type, "type");
            Intrinsics.checkNotNullParameter(startLabel, "startLabel");
            Intrinsics.checkNotNullParameter(startLatLng, "startLatLng");
            Intrinsics.checkNotNullParameter(startAccuracy, "startAccuracy");
            Intrinsics.checkNotNullParameter(endLabel, "endLabel");
            Intrinsics.checkNotNullParameter(endLatLng, "endLatLng");
            Intrinsics.checkNotNullParameter(endAccuracy, "endAccuracy");
            this.type = type;
            this.startLabel = startLabel;
            this.startLatLng = startLatLng;
            this.startAccuracy = startAccuracy;
            this.endLabel = endLabel;
            this.endLatLng = endLatLng;
            this.endAccuracy = endAccuracy;
        }

        public final MapZoomLevel getEndAccuracy() {
            return this.endAccuracy;
        }

        public final String getEndLabel() {
            return this.endLabel;
        }

        public final LatLng getEndLatLng() {
            return this.endLatLng;
        }

        public final MapZoomLevel getStartAccuracy() {
            return this.startAccuracy;
        }

        public final String getStartLabel() {
            return this.startLabel;
        }

        public final LatLng getStartLatLng() {
            return this.startLatLng;
        }

        public final String getType() {
            return this.type;
        }

        @Override
        public boolean equals(Object other) {
            // The same reference is equal at once. Otherwise another MapDetailData is equal only
            // when all seven fields match, and any other type is unequal.
            if (this != other) {
                if (other instanceof MapDetailData) {
                    MapDetailData data = (MapDetailData) other;
                    if (Intrinsics.areEqual(this.type, data.type) && Intrinsics.areEqual(this.startLabel, data.startLabel)
                            && Intrinsics.areEqual(this.startLatLng, data.startLatLng)
                            && Intrinsics.areEqual(this.startAccuracy, data.startAccuracy)
                            && Intrinsics.areEqual(this.endLabel, data.endLabel)
                            && Intrinsics.areEqual(this.endLatLng, data.endLatLng)
                            && Intrinsics.areEqual(this.endAccuracy, data.endAccuracy)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String typeValue = this.type;
            int typeHash = typeValue != null ? typeValue.hashCode() : 0;
            String startLabelValue = this.startLabel;
            int startLabelHash = startLabelValue != null ? startLabelValue.hashCode() : 0;
            LatLng startLatLngValue = this.startLatLng;
            int startLatLngHash = startLatLngValue != null ? startLatLngValue.hashCode() : 0;
            MapZoomLevel startAccuracyValue = this.startAccuracy;
            int startAccuracyHash = startAccuracyValue != null ? startAccuracyValue.hashCode() : 0;
            String endLabelValue = this.endLabel;
            int endLabelHash = endLabelValue != null ? endLabelValue.hashCode() : 0;
            LatLng endLatLngValue = this.endLatLng;
            int endLatLngHash = endLatLngValue != null ? endLatLngValue.hashCode() : 0;
            MapZoomLevel endAccuracyValue = this.endAccuracy;
            int endAccuracyHash = endAccuracyValue != null ? endAccuracyValue.hashCode() : 0;

            // Folds the seven field hashes with multiplier 31, so objects that are equal by equals
            // hash equally. Example with just two fields hashing to 2 and 3: 2 × 31 + 3 = 65.
            return (((((typeHash * 31 + startLabelHash) * 31 + startLatLngHash) * 31 + startAccuracyHash) * 31 + endLabelHash) * 31 + endLatLngHash) * 31 + endAccuracyHash;
        }

        @Override
        public String toString() {
            // Lists every field in declaration order, using each value's own toString.
            return "MapDetailData(type=" + this.type + ", startLabel=" + this.startLabel + ", startLatLng=" + this.startLatLng + ", startAccuracy=" + this.startAccuracy + ", endLabel=" + this.endLabel + ", endLatLng=" + this.endLatLng + ", endAccuracy=" + this.endAccuracy + ')';
        }

    }
}
