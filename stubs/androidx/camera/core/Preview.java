// Stand-in for CameraX's androidx.camera.core.Preview (CameraX is not served from Maven Central): hands the bound state to its surface provider.
package androidx.camera.core;

public final class Preview extends UseCase {
    public interface SurfaceProvider {
        void onPreviewBound(boolean bound);
    }

    private SurfaceProvider surfaceProvider;

    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
        this.surfaceProvider = surfaceProvider;
        if (surfaceProvider != null) surfaceProvider.onPreviewBound(bound);
    }

    @Override
    public void setBound(boolean bound) {
        super.setBound(bound);
        if (surfaceProvider != null) surfaceProvider.onPreviewBound(bound);
    }

    public static final class Builder {
        public Preview build() {
            return new Preview();
        }
    }
}
