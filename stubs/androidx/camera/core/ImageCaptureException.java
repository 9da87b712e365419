// Stand-in for CameraX's androidx.camera.core.ImageCaptureException (CameraX is not served from Maven Central).
package androidx.camera.core;

public class ImageCaptureException extends Exception {
    public ImageCaptureException(String message) {
        super(message);
    }
}
