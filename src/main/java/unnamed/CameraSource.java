// com.google.android.gms.vision.CameraSource with its Builder, as h00 (what CameraSourcePreview starts)
package unnamed;

import android.content.Context;

import com.google.android.gms.vision.Detector;

/**
 * Holds a built Play services vision camera source and passes it to the h00 constructor; the class
 * adds only release() and a Builder.
 */
public class CameraSource extends h00 {
  public CameraSource(com.google.android.gms.vision.CameraSource source) {
    super(source);
  }

  /**
   * release() does no work of its own: it only calls the inherited b().
   */
  public void release() {
    b();
  }

  /**
   * Each setter forwards to the wrapped vision builder and returns this Builder, so calls chain,
   * e.g. new Builder(context, detector).setFacing(0).setRequestedFps(30f).build().
   */
  public static class Builder {
    public final com.google.android.gms.vision.CameraSource.Builder builder;

    public Builder(Context context, Detector<?> detector) {
      this.builder = new com.google.android.gms.vision.CameraSource.Builder(context, detector);
    }

    public Builder setFacing(int facing) {
      builder.setFacing(facing);
      return this;
    }

    public Builder setRequestedPreviewSize(int width, int height) {
      builder.setRequestedPreviewSize(width, height);
      return this;
    }

    public Builder setRequestedFps(float fps) {
      builder.setRequestedFps(fps);
      return this;
    }

    public Builder setAutoFocusEnabled(boolean autoFocusEnabled) {
      builder.setAutoFocusEnabled(autoFocusEnabled);
      return this;
    }

    /**
     * Makes a vision source from all settings given so far and wraps it in a new CameraSource, so
     * each call gives a separate source.
     */
    public CameraSource build() {
      return new CameraSource(builder.build());
    }
  }
}
