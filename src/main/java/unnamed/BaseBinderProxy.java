// GMS internal binder proxy base (com.google.android.gms.internal.*.zza): one remote interface, one descriptor
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BaseBinderProxy implements IInterface {
  public final IBinder remote;
  public final String descriptor;

  public BaseBinderProxy(IBinder remote, String descriptor) {
    this.remote = remote;
    this.descriptor = descriptor;
  }

  @Override
  public IBinder asBinder() {
    return remote;
  }

  public final Parcel obtainData() {
    Parcel data = Parcel.obtain();
    // The interface token goes first, so the remote stub can check it before it reads any
    // arguments.
    data.writeInterfaceToken(descriptor);
    return data;
  }

  public final Parcel transactForReply(int code, Parcel data) throws RemoteException {
    Parcel reply = Parcel.obtain();
    try {
      remote.transact(code, data, reply, 0);
      // Rethrows any exception the remote side wrote into the reply before the caller reads a
      // result.
      reply.readException();
      return reply;
    } catch (RuntimeException e) {
      // On a runtime exception the reply is recycled here, since the caller never gets it. On
      // success the caller owns the reply and must recycle it.
      reply.recycle();
      throw e;
    } finally {
      // The request parcel is always recycled, so callers must not use data after this call.
      data.recycle();
    }
  }

  public final Parcel transactAndRead(int code, Parcel data) throws RemoteException {
    return transactForReply(code, data);
  }

  public final void transactVoid(int code, Parcel data) throws RemoteException {
    // For calls without a result, the reply is recycled at once.
    transactForReply(code, data).recycle();
  }
}
