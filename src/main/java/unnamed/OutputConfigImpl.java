// CameraX camera2's OutputConfigurationCompatBaseImpl (package-private in camera-camera2) under the name SurfaceOutputConfig extends: holds the wrapped configuration holder.
package unnamed;

import android.view.Surface;

public abstract class OutputConfigImpl {
    public final Object config;

    public OutputConfigImpl(Object config) {
        this.config = config;
    }

    public abstract Surface getSurface();

    public abstract String getPhysicalCameraId();

    public abstract Object getOutputConfiguration();
}
