// com.google.android.gms.maps.OnMapReadyCallback: V(map) gets the map as sj1
package unnamed;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;

public interface y03 extends OnMapReadyCallback {
  void V(sj1 googleMap);

  @Override
  default void onMapReady(GoogleMap googleMap) {
    V(new sj1(googleMap));
  }
}
