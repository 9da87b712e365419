/*
 * Supplies one shared LatLng at 0,0; the getter returns that same instance on every call.
 */
package unnamed;

import com.google.android.gms.maps.model.LatLng;

public final class LatLngConstants {
  public static final LatLng ZERO_LAT_LNG = new LatLng(0.0, 0.0);

  public static final LatLng getZeroLatLng() {
    return ZERO_LAT_LNG;
  }
}
