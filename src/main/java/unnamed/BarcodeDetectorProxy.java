// GMS vision INativeBarcodeDetector proxy
package unnamed;

import android.os.IBinder;

public final class BarcodeDetectorProxy extends BaseBinderProxy implements BarcodeDetector {
  public BarcodeDetectorProxy(IBinder remote) {
    // The descriptor is written as the interface token of every parcel obtainData prepares, and it
    // must match the remote stub.
    super(remote, "com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetector");
  }
}
