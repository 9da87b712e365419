// Stand-in for a chat SDK (com.evdedex) type that no file holds, under this tree's name: written from its callers.
package unnamed;

import android.content.Context;

import java.util.List;

/** One engagement request: the consumer's identities, the data sent and where the answer goes. */
public class EngagementRequest {
    public final Context context;
    public final List<LocationPoint> identities;
    public final EngagementData engagementData;
    public final EngagementCallback callback;

    public EngagementRequest(Context context, List<LocationPoint> identities, EngagementData engagementData, EngagementCallback callback) {
        this.context = context;
        this.identities = identities;
        this.engagementData = engagementData;
        this.callback = callback;
    }
}
