// Stand-in for CameraX's androidx.camera.core.impl.UseCaseConfig (CameraX is not served from Maven Central).
package androidx.camera.core.impl;

/** The configuration of one camera use case. */
public interface UseCaseConfig<T> {
}
