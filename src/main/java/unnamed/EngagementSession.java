// Stand-in for a chat SDK (com.evdedex) type that no file holds, under this tree's name: written from its callers.
package unnamed;

import java.util.HashMap;
import java.util.Map;

/** The monitoring session's values (visitor and session ids); clear() forgets them. */
public class EngagementSession {
    public final Map<String, String> values = new HashMap<>();

    public void clear() {
        values.clear();
    }
}
