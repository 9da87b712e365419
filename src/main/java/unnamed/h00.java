// com.google.android.gms.vision.CameraSource under its shortened names: a() preview size, b() release, c(holder) start, d() stop
package unnamed;

import android.view.SurfaceHolder;

import java.io.IOException;

public class h00 {
  public final com.google.android.gms.vision.CameraSource source;

  public h00(com.google.android.gms.vision.CameraSource source) {
    this.source = source;
  }

  public com.google.android.gms.common.images.Size a() {
    return source.getPreviewSize();
  }

  public void b() {
    source.release();
  }

  public h00 c(SurfaceHolder surfaceHolder) throws IOException {
    source.start(surfaceHolder);
    return this;
  }

  public void d() {
    source.stop();
  }
}
