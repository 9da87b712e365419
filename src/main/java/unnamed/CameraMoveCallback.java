// GMS maps IOnCameraMoveListener
package unnamed;

import android.os.IInterface;

public interface CameraMoveCallback extends IInterface {
}
