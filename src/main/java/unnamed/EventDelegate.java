// GMS measurement event interceptor
package unnamed;

import android.os.Bundle;

public interface EventDelegate {
  void handleEvent(String origin, String name, Bundle params, long timestampInMillis);
}
