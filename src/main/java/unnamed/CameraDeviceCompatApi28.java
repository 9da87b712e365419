/*
 * Opens a camera capture session from a SessionConfig. It picks reprocessable, high-speed or
 * regular session creation, and routes callbacks through the handler given to create.
 */
package unnamed;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.params.InputConfiguration;
import android.os.Handler;
import android.view.Surface;

import java.util.List;

public class CameraDeviceCompatApi28 extends CameraDeviceCompatBase {

    /**
     * implParams must be a CompatParams carrying a handler, as create supplies, or
     * createCaptureSession fails on its cast.
     */
    public CameraDeviceCompatApi28(CameraDevice cameraDevice, Object implParams) {
        super(cameraDevice, implParams);
    }

    public static CameraDeviceCompatApi28 create(CameraDevice cameraDevice, Handler handler) {
        return new CameraDeviceCompatApi28(cameraDevice, new CompatParams(handler));
    }

    @Override
    public void createCaptureSession(SessionConfig sessionConfig) throws CameraAccessException {
        CameraDeviceCompatBase.checkPreconditions(mCameraDevice, sessionConfig);
        // Wraps the config's executor and state callback into one callback object, which is passed
        // to whichever creation call runs below.
        final CaptureSessionCompat.ExecutorStateCallback sessionConfigCompat = new CaptureSessionCompat.ExecutorStateCallback(sessionConfig.getExecutor(),
                sessionConfig.getStateCallback());

        List<Surface> uniqueSurfaces = unpackSurfaces(sessionConfig.getOutputConfigurations());
        final Handler handler = Preconditions.checkNotNull((CompatParams) mImplParams).handler;

        final InputConfigurationCompat inputConfig = sessionConfig.getInputConfiguration();
        // An input configuration takes precedence over the session type, so a reprocessable
        // session is made even when the type is 1.
        if (inputConfig != null) {
            InputConfiguration inputConfiguration =
                    (InputConfiguration) inputConfig.unwrap();
            Preconditions.checkNotNull(inputConfiguration);
            mCameraDevice.createReprocessableCaptureSession(inputConfiguration,
                    uniqueSurfaces, sessionConfigCompat, handler);
        } else if (sessionConfig.getSessionType() == 1) {
            // High-speed session type
            mCameraDevice.createConstrainedHighSpeedCaptureSession(uniqueSurfaces,
                    sessionConfigCompat, handler);
        } else {
            // Any session type other than 1 with no input configuration ends here.
            createBaseCaptureSession(mCameraDevice, uniqueSurfaces, sessionConfigCompat, handler);
        }
    }
}
