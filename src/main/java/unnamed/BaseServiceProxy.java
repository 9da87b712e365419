// GMS internal binder proxy base, the same thing as BaseBinderProxy under the measurement names
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class BaseServiceProxy extends BaseBinderProxy {
  public BaseServiceProxy(IBinder remote, String descriptor) {
    super(remote, descriptor);
  }

  public final Parcel obtainRequest() {
    return obtainData();
  }

  public final void sendRequest(int code, Parcel data) throws RemoteException {
    transactVoid(code, data);
  }

  public final Parcel sendRequestForReply(int code, Parcel data) throws RemoteException {
    return transactForReply(code, data);
  }
}
