/*
 * Client-side binder proxy that forwards marker calls across IPC under the interface descriptor
 * given to the base class. Each method fills a Parcel from obtainData and sends it with a
 * transaction code: 5 for setTitle, 16 for equality, 17 for the hash code. Methods that return a
 * value read it from the reply Parcel and recycle the reply afterwards; setTitle uses transactVoid
 * and reads no reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class MarkerDelegateProxy extends BaseBinderProxy implements MarkerDelegate {
    public MarkerDelegateProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.model.internal.IMarkerDelegate");
    }

    @Override
    public final boolean equalsRemote(MarkerDelegate markerDelegate) throws RemoteException {
        Parcel data = obtainData();
        ParcelCodec.writeInterface(data, markerDelegate);
        Parcel reply = transactForReply(16, data);
        boolean result = ParcelCodec.readBoolean(reply);
        reply.recycle();
        return result;
    }

    @Override
    public final void setTitle(String title) throws RemoteException {
        Parcel data = obtainData();
        data.writeString(title);
        transactVoid(5, data);
    }

    @Override
    public final int hashCodeRemote() throws RemoteException {
        Parcel reply = transactForReply(17, obtainData());
        int readInt = reply.readInt();
        reply.recycle();
        return readInt;
    }
}
