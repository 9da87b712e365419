/*
 * Android binder-style callback that receives one Location per onLocationResult call.
 */
package unnamed;

import android.location.Location;
import android.os.IInterface;

public interface ILocationCallback extends IInterface {
    void onLocationResult(Location location);
}
