// com.google.android.gms.maps.CameraUpdateFactory: b(latLng, zoom) = newLatLngZoom
package unnamed;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.LatLng;

public final class o00 {
  public static CameraUpdate b(LatLng latLng, float zoom) {
    return CameraUpdateFactory.newLatLngZoom(latLng, zoom);
  }
}
