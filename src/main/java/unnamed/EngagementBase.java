// Stand-in for a chat SDK (com.evdedex) type that no file holds, under this tree's name: written from its callers.
package unnamed;

import android.content.Context;

import java.util.List;

/** An engagement request's parts: the context it is made from, the consumer's identities and the data sent. */
public class EngagementBase {
    public final Context context;
    public final List<LocationPoint> identities;
    public final EngagementData engagementData;

    public EngagementBase(Context context, List<LocationPoint> identities, EngagementData engagementData) {
        this.context = context;
        this.identities = identities;
        this.engagementData = engagementData;
    }
}
