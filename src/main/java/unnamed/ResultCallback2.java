// GMS binder result callback interface of ResultCallbackInterface
package unnamed;

import android.os.IInterface;

public interface ResultCallback2 extends IInterface {
}
