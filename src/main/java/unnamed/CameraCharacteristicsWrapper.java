// CameraX camera2's CameraCharacteristicsCompat under the name CameraManagerWrapper caches: wrap = toCameraCharacteristicsCompat; holds the platform characteristics.
package unnamed;

import android.hardware.camera2.CameraCharacteristics;

public final class CameraCharacteristicsWrapper {
    public final CameraCharacteristics characteristics;

    private CameraCharacteristicsWrapper(CameraCharacteristics characteristics) {
        this.characteristics = characteristics;
    }

    public static CameraCharacteristicsWrapper wrap(CameraCharacteristics characteristics) {
        return new CameraCharacteristicsWrapper(characteristics);
    }
}
