// com.google.android.gms.location.FusedLocationProviderClient as LocationServices gives it
package unnamed;

import android.location.Location;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.tasks.Task;

/**
 * Passes calls straight to the wrapped fused location client, which stays public for direct use.
 */
public final class FusedLocationClient {
  public final FusedLocationProviderClient client;

  public FusedLocationClient(FusedLocationProviderClient client) {
    this.client = client;
  }

  /**
   * The Task may complete with null when no location is known yet.
   */
  public Task<Location> getLastLocation() {
    return client.getLastLocation();
  }
}
