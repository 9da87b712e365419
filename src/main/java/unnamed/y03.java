// com.google.android.gms.maps.OnMapReadyCallback: V(map) = onMapReady(map)
package unnamed;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;

public interface y03 extends OnMapReadyCallback {
  void V(GoogleMap googleMap);

  @Override
  default void onMapReady(GoogleMap googleMap) {
    V(googleMap);
  }
}
