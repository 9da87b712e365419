/*
 * Client-side binder proxy that asks a remote creator to build a barcode detector. It writes the
 * wrapped context and detector parameters into a request parcel, sends transaction code 1, and
 * turns the binder in the reply into a detector.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.vision.zze;

public final class BarcodeDetectorCreatorProxy extends AbstractBinderProxy implements BarcodeDetectorCreator {

  public BarcodeDetectorCreatorProxy(IBinder binder) {
    super(binder, "com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetectorCreator");
  }

  @Override
  public final BarcodeDetector newBarcodeDetector(ObjectWrapper detectorContext, zze barcodeDetectorParams) throws RemoteException {
    Parcel request = obtainParcel();

    ParcelUtils.writeObjectWrapper(request, detectorContext);
    ParcelUtils.writeParcelable(request, barcodeDetectorParams);

    Parcel reply = transactAndRead(1, request);

    IBinder binder = reply.readStrongBinder();
    BarcodeDetector result;
    // A null binder in the reply gives a null detector instead of an exception.
    if (binder == null) {
      result = null;
    } else {
      // If the binder lives in this process, the local object is used directly; otherwise calls go
      // through a new BarcodeDetectorProxy.
      IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetector");
      if (localInterface instanceof BarcodeDetector) {
        result = (BarcodeDetector) localInterface;
      } else {
        result = new BarcodeDetectorProxy(binder);
      }
    }

    reply.recycle();
    return result;
  }
}
