// GMS binder callback interface of CommandService
package unnamed;

import android.os.IInterface;

public interface CommandResultCallback extends IInterface {
}
