// GMS location internal binder proxy base, the same thing as BaseBinderProxy
package unnamed;

import android.os.IBinder;

public class ib5 extends BaseBinderProxy {
  public ib5(IBinder remote, String descriptor) {
    super(remote, descriptor);
  }
}
