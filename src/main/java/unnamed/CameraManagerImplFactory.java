// CameraX camera2's CameraManagerCompatImpl.from under the name CameraManagerWrapper uses: the API 28+ implementation over the platform CameraManager (executor-based calls, so the handler is not needed).
package unnamed;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.os.Handler;

import java.util.concurrent.Executor;

/**
 * Builds a CameraManagerWrapper.CameraManagerImpl over the system CameraManager. Each call goes
 * straight to the platform manager. The three calls that can raise CameraAccessException rethrow
 * it wrapped in CameraAccessFailedException. Opening a camera and the availability callbacks use
 * the Executor forms, so callbacks run on the executor the caller supplies.
 */
public final class CameraManagerImplFactory {
    private CameraManagerImplFactory() {
    }

    public static CameraManagerWrapper.CameraManagerImpl create(Context context, Handler handler) {
        // The manager is looked up once, and the returned object shares it across all of its
        // calls.
        final CameraManager manager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        return new CameraManagerWrapper.CameraManagerImpl() {
            @Override
            public CameraCharacteristics getCameraCharacteristics(String cameraId) throws CameraAccessFailedException {
                try {
                    return manager.getCameraCharacteristics(cameraId);
                } catch (CameraAccessException e) {
                    // The wrapper keeps the platform message and the exception as its cause, so
                    // callers can still read the camera's reason.
                    throw new CameraAccessFailedException(e);
                }
            }

            @Override
            public String[] getCameraIdList() throws CameraAccessFailedException {
                try {
                    return manager.getCameraIdList();
                } catch (CameraAccessException e) {
                    throw new CameraAccessFailedException(e);
                }
            }

            @Override
            public void openCamera(String cameraId, Executor executor, CameraDevice.StateCallback callback) throws CameraAccessFailedException {
                try {
                    // This Executor overload needs API 28 or later. A missing camera permission
                    // raises SecurityException, which is not caught here and passes to the caller.
                    manager.openCamera(cameraId, executor, callback);
                } catch (CameraAccessException e) {
                    throw new CameraAccessFailedException(e);
                }
            }

            @Override
            public void registerAvailabilityCallback(Executor executor, CameraManager.AvailabilityCallback callback) {
                // Not wrapped, because registering an availability callback does not throw
                // CameraAccessException.
                manager.registerAvailabilityCallback(executor, callback);
            }

            @Override
            public void unregisterAvailabilityCallback(CameraManager.AvailabilityCallback callback) {
                manager.unregisterAvailabilityCallback(callback);
            }
        };
    }
}
