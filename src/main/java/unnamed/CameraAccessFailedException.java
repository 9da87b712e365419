// CameraX camera2's CameraAccessExceptionCompat under the name CameraManagerWrapper (a copy of CameraManagerCompat) throws: carries the platform CameraAccessException.
package unnamed;

import android.hardware.camera2.CameraAccessException;

public class CameraAccessFailedException extends Exception {
    public CameraAccessFailedException(CameraAccessException cause) {
        super(cause.getMessage(), cause);
    }
}
