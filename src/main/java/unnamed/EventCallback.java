// GMS measurement AppMeasurement.OnEventListener
package unnamed;

import android.os.Bundle;

/**
 * Receives a logged measurement event: its origin, name, parameter bundle and timestamp in
 * milliseconds.
 */
public interface EventCallback {
  void onEvent(String origin, String name, Bundle params, long timestampInMillis);
}
