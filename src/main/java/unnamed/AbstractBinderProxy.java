// GMS internal binder proxy base, the same thing as BaseBinderProxy; obtainParcel() = obtainData()
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public class AbstractBinderProxy extends BaseBinderProxy {
  public AbstractBinderProxy(IBinder remote, String descriptor) {
    super(remote, descriptor);
  }

  public final Parcel obtainParcel() {
    return obtainData();
  }
}
