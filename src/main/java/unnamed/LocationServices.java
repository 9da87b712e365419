// com.google.android.gms.location.LocationServices, giving a FusedLocationClient
package unnamed;

import android.content.Context;

public final class LocationServices {
  public static FusedLocationClient getFusedLocationProviderClient(Context context) {
    // Each call builds a new FusedLocationClient around the Play services fused location client
    // for context.
    return new FusedLocationClient(com.google.android.gms.location.LocationServices.getFusedLocationProviderClient(context));
  }
}
