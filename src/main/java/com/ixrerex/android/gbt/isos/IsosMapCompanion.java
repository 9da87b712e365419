/*
 * Builds the explicit intent that opens the map screen and stores the location's LatLng under the
 * CURRENT_LATLNG key, which IsosMapActivity.onCreate reads back. Both arguments must be non-null
 * or the checks throw.
 */
package com.ixrerex.android.gbt.isos;

import android.content.Context;
import android.content.Intent;

import unnamed.LocationData;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class IsosMapCompanion {
  public IsosMapCompanion() {}

  public final Intent newIntent(Context context, LocationData locationData) {
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(locationData, "locationData");
    Intent intent = new Intent(context, IsosMapActivity.class);
    intent.putExtra("CURRENT_LATLNG", locationData.getLatLng());
    return intent;
  }

  public IsosMapCompanion(DefaultConstructorMarker marker) {
    this();
  }
}
