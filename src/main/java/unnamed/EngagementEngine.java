// Stand-in for a chat SDK (com.evdedex) type that no file holds, under this tree's name: written from its callers.
package unnamed;

import android.content.Context;

/** Sends engagement requests to the SDK's monitoring service. */
public interface EngagementEngine {
    void requestEngagement(Context context, EngagementRequest request, EngagementCallback callback);
}
