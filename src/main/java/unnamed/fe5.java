// GMS location IFusedLocationProviderCallback
package unnamed;

import android.os.IInterface;

public interface fe5 extends IInterface {
}
