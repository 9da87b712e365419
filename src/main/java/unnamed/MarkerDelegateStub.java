// GMS maps IMarkerDelegate.Stub: asInterface
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Turns a binder into a MarkerDelegate.
 */
public final class MarkerDelegateStub {
  public static MarkerDelegate asInterface(IBinder binder) {
    // A null binder gives null.
    if (binder == null) {
      return null;
    }
    IInterface local = binder.queryLocalInterface("com.google.android.gms.maps.model.internal.IMarkerDelegate");
    // An object in the same process is used directly; otherwise the binder is wrapped in
    // MarkerDelegateProxy.
    return local instanceof MarkerDelegate ? (MarkerDelegate) local : new MarkerDelegateProxy(binder);
  }
}
