// com.google.android.gms.maps.GoogleMap under its shortened names: a(options) addMarker, d(update) moveCamera
package unnamed;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

public final class sj1 {
  public final GoogleMap map;

  public sj1(GoogleMap map) {
    this.map = map;
  }

  public Marker a(MarkerOptions options) {
    return map.addMarker(options);
  }

  public void d(CameraUpdate update) {
    map.moveCamera(update);
  }
}
