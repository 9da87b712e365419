/*
 * Base class for binder proxies. newRequestParcel gives a parcel carrying the interface descriptor
 * token, the caller writes its arguments into it, and transactForResult sends it and returns the
 * reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class InterfaceProxy implements IInterface {
    public final IBinder binder;
    public final String descriptor;

    public InterfaceProxy(IBinder binder, String descriptor) {
        this.binder = binder;
        this.descriptor = descriptor;
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }

    public final Parcel newRequestParcel() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(this.descriptor);
        return data;
    }

    /**
     * Takes ownership of the request parcel and always recycles it, so callers must not reuse it;
     * the returned reply belongs to the caller to read and recycle.
     */
    public final Parcel transactForResult(int code, Parcel parcel) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            // Flags 0 makes this a blocking call that waits for the reply.
            this.binder.transact(code, parcel, reply, 0);
            // Rethrows an exception written by the remote side before the reply is handed out.
            reply.readException();
            return reply;
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            parcel.recycle();
        }
    }
}
