// Stand-in for CameraX's androidx.camera.core.ImageProxy (CameraX is not served from Maven Central): one captured frame.
package androidx.camera.core;

public class ImageProxy implements AutoCloseable {
    private final int width;
    private final int height;
    private boolean closed;

    public ImageProxy(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public boolean isClosed() {
        return closed;
    }

    @Override
    public void close() {
        closed = true;
    }
}
