// GMS maps marker handle (the IMarkerDelegate a map delegate's addMarker gives)
package unnamed;

import android.os.IInterface;

public interface MarkerHandle extends IInterface {
}
