/*
 * Callback interface delivering a Bundle of data for a trip id.
 */
package unnamed;

import android.os.Bundle;

public interface BundleListener {
    void onBundleReceived(String tripId, Bundle data);
}
