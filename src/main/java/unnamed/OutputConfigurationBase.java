// CameraX camera2's OutputConfigurationCompatBaseImpl (package-private in camera-camera2) under the name CameraOutputConfiguration extends: holds the wrapped output configuration.
package unnamed;

public abstract class OutputConfigurationBase {
    public final Object output;

    public OutputConfigurationBase(Object output) {
        this.output = output;
    }

    public abstract String getPhysicalCameraId();

    public abstract Object getOutput();
}
