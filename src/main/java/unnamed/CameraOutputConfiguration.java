/*
 * Wraps a camera2 OutputConfiguration in the base output wrapper, either built from a Surface or
 * adopted as given. getOutput checks the wrapped object's type before returning it.
 */
package unnamed;

import android.hardware.camera2.params.OutputConfiguration;
import android.view.Surface;

public class CameraOutputConfiguration extends OutputConfigurationBase {
    public CameraOutputConfiguration(Surface surface) {
        super(new OutputConfiguration(surface));
    }

    public CameraOutputConfiguration(Object output) {
        super(output);
    }

    public static CameraOutputConfiguration wrap(OutputConfiguration output) {
        return new CameraOutputConfiguration(output);
    }

    @Override
    public String getPhysicalCameraId() {
        return null;
    }

    @Override
    public Object getOutput() {
        // Throws if the object came through the Object constructor and is not an
        // OutputConfiguration.
        Preconditions.checkArgument(this.output instanceof OutputConfiguration);
        return this.output;
    }
}
