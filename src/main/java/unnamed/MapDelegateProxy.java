/*
 * Client-side proxy that turns map-delegate calls into binder transactions on a remote object.
 * Each method gets a fresh parcel from the base class, writes its arguments, and sends it under a
 * fixed transaction code. Calls that return a result read a binder from the reply, turn it into a
 * delegate, and recycle the reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.MarkerOptions;

public final class MapDelegateProxy extends BaseBinderProxy implements MapDelegate {

  public MapDelegateProxy(IBinder iBinder) {
    // The descriptor names the remote interface this proxy talks to; its transaction codes must
    // match that interface's.
    super(iBinder, "com.google.android.gms.maps.internal.IGoogleMapDelegate");
  }

  @Override
  public final void setOnMapClickListener(MapClickCallback listener)
    throws RemoteException {
    Parcel data = this.obtainData();
    // The listener travels as a binder, so the remote side calls it back across the process
    // boundary.
    ParcelHelper.writeInterface(data, listener);
    this.transactVoid(30, data);
  }

  @Override
  public final void setOnMarkerClickListener(ClickCallback listener)
    throws RemoteException {
    Parcel data = this.obtainData();
    ParcelHelper.writeInterface(data, listener);
    this.transactVoid(5, data);
  }

  @Override
  public final MarkerDelegate addMarker(MarkerOptions options)
    throws RemoteException {
    Parcel data = this.obtainData();
    ParcelHelper.writeParcelable(data, options);
    // The reply must be read before it is recycled; after recycle() its contents are gone.
    Parcel reply = this.transactAndRead(11, data);
    MarkerDelegate response = MarkerDelegateStub.asInterface(reply.readStrongBinder());
    reply.recycle();
    return response;
  }

  @Override
  public final void setOnInfoWindowClickListener(ClickCallback listener)
    throws RemoteException {
    Parcel data = this.obtainData();
    ParcelHelper.writeInterface(data, listener);
    this.transactVoid(4, data);
  }

  @Override
  public final UiSettingsDelegate getUiSettings()
    throws RemoteException {
    // No arguments are written beyond what obtainData puts in the parcel.
    Parcel reply = this.transactAndRead(25, this.obtainData());
    UiSettingsDelegate uiSettings;
    IBinder iBinder = reply.readStrongBinder();
    // A null binder in the reply gives a null result, with no proxy created.
    if (iBinder == null) {
      uiSettings = null;
    } else {
      IInterface iInterface = iBinder
        .queryLocalInterface("com.google.android.gms.maps.internal.IUiSettingsDelegate");
      // If the binder lives in this process, its local object is used directly; otherwise it is
      // wrapped in a proxy that sends further calls through transactions.
      if (iInterface instanceof UiSettingsDelegate) {
        uiSettings = (UiSettingsDelegate) iInterface;
      } else {
        uiSettings = new UiSettingsDelegateProxy(iBinder);
      }
    }
    reply.recycle();
    return uiSettings;
  }

  @Override
  public final void setMapStyle(String mapStyle)
    throws RemoteException {
    Parcel data = this.obtainData();
    data.writeString(mapStyle);
    this.transactVoid(61, data);
  }

  @Override
  public final void setOnCameraMoveListener(CameraMoveCallback listener)
    throws RemoteException {
    Parcel data = this.obtainData();
    ParcelHelper.writeInterface(data, listener);
    this.transactVoid(28, data);
  }

  @Override
  public final void setMapType(int type)
    throws RemoteException {
    Parcel data = this.obtainData();
    data.writeInt(type);
    this.transactVoid(16, data);
  }
}
