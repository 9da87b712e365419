// GMS vision INativeBarcodeDetector
package unnamed;

import android.os.IInterface;

public interface BarcodeDetector extends IInterface {
}
