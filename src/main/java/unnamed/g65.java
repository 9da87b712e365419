// Play Core binder stub base: a Binder carrying its own interface
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public class g65 extends Binder implements IInterface {
  public g65(String descriptor) {
    if (descriptor != null) {
      attachInterface(this, descriptor);
    }
  }

  @Override
  public IBinder asBinder() {
    return this;
  }
}
