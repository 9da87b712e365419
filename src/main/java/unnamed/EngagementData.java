// Stand-in for a chat SDK (com.evdedex) type that no file holds, under this tree's name: written from its callers.
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The page entry points and events sent with an engagement request. */
public class EngagementData {
    public final List<String> entryPoints = new ArrayList<>();

    @Override
    public String toString() {
        return "EngagementData" + entryPoints;
    }
}
