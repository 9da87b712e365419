// Stand-in for a chat SDK (com.evdedex) type that no file holds, under this tree's name: written from its callers.
package unnamed;

import java.util.UUID;

public final class TimeUtils {
    /** A fresh event id for a message the server sent without one. */
    public static String generateUniqueId() {
        return UUID.randomUUID().toString();
    }
}
