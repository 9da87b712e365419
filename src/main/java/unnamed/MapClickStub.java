// GMS maps IOnMapClickListener.Stub (zzaw): code 1 hands the clicked LatLng on
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;

/**
 * Binder end of the maps click callback: it answers transaction code 1 by reading an optional
 * LatLng and passing it to handleMapClick.
 */
public abstract class MapClickStub extends Binder implements MapClickCallback {
  public MapClickStub() {
    // Registering the descriptor lets queryLocalInterface return this object itself to callers in
    // the same process.
    attachInterface(this, "com.google.android.gms.maps.internal.IOnMapClickListener");
  }

  public abstract void handleMapClick(LatLng latLng) throws RemoteException;

  @Override
  public IBinder asBinder() {
    return this;
  }

  @Override
  protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
    // Codes other than 1 fall back to Binder's own handling.
    if (code != 1) {
      return super.onTransact(code, data, reply, flags);
    }
    data.enforceInterface("com.google.android.gms.maps.internal.IOnMapClickListener");
    // A nonzero int flags a LatLng parcel that follows; 0 means no point, so null is passed.
    handleMapClick(data.readInt() != 0 ? LatLng.CREATOR.createFromParcel(data) : null);
    // Writing no exception is what lets the caller's reply read as a success.
    reply.writeNoException();
    return true;
  }
}
