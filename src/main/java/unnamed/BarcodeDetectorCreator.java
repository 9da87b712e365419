// GMS vision INativeBarcodeDetectorCreator
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.internal.vision.zze;

public interface BarcodeDetectorCreator extends IInterface {
  /**
   * A binder call that builds a remote detector from the wrapped context and the zze parameters.
   * It throws RemoteException when the call fails.
   */
  BarcodeDetector newBarcodeDetector(ObjectWrapper detectorContext, zze barcodeDetectorParams) throws RemoteException;
}
