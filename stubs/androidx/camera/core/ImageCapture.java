// Stand-in for CameraX's androidx.camera.core.ImageCapture (CameraX is not served from Maven Central; no camera under Robolectric): a bound capture hands its callback a frame of the stand-in camera, an unbound one an error.
package androidx.camera.core;

import java.util.concurrent.Executor;

public final class ImageCapture extends UseCase {
    public static final int CAPTURE_MODE_MAXIMIZE_QUALITY = 0;
    public static final int CAPTURE_MODE_MINIMIZE_LATENCY = 1;

    /** The size of the frames the stand-in camera gives. */
    public static final int FRAME_WIDTH = 640;
    public static final int FRAME_HEIGHT = 480;

    public final int captureMode;

    private ImageCapture(int captureMode) {
        this.captureMode = captureMode;
    }

    public void takePicture(Executor executor, OnImageCapturedCallback callback) {
        final boolean bound = isBound();
        executor.execute(() -> {
            if (bound) {
                callback.onCaptureSuccess(new ImageProxy(FRAME_WIDTH, FRAME_HEIGHT));
            } else {
                callback.onError(new ImageCaptureException("Not bound to a valid Camera"));
            }
        });
    }

    public abstract static class OnImageCapturedCallback {
        public void onCaptureSuccess(ImageProxy image) {
            image.close();
        }

        public void onError(ImageCaptureException exception) {
        }
    }

    public static final class Builder {
        private int captureMode = CAPTURE_MODE_MINIMIZE_LATENCY;

        public Builder setCaptureMode(int captureMode) {
            this.captureMode = captureMode;
            return this;
        }

        public ImageCapture build() {
            return new ImageCapture(captureMode);
        }
    }
}
