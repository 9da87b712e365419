// GMS maps IOnMapClickListener
package unnamed;

import android.os.IInterface;

public interface MapClickCallback extends IInterface {
}
