// Stand-in for CameraX's androidx.camera.core.UseCase: what a camera provider binds (CameraX is not served from Maven Central).
package androidx.camera.core;

public abstract class UseCase {
    boolean bound;

    /** Whether the stand-in camera provider has bound this use case to a lifecycle. */
    public boolean isBound() {
        return bound;
    }

    public void setBound(boolean bound) {
        this.bound = bound;
    }
}
