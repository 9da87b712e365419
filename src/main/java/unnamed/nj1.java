// com.google.android.gms.common.GoogleApiAvailability: n() getInstance, g(context) isGooglePlayServicesAvailable, b(context, code, tag) getErrorResolutionIntent
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.GoogleApiAvailability;

public final class nj1 {
  public final GoogleApiAvailability availability;

  public nj1(GoogleApiAvailability availability) {
    this.availability = availability;
  }

  public static nj1 n() {
    return new nj1(GoogleApiAvailability.getInstance());
  }

  public int g(Context context) {
    return availability.isGooglePlayServicesAvailable(context);
  }

  public Intent b(Context context, int errorCode, String trackingSource) {
    return availability.getErrorResolutionIntent(context, errorCode, trackingSource);
  }
}
