// Stand-in for a chat SDK (com.evdedex) type that no file holds, under this tree's name: written from its callers.
package unnamed;

import java.util.UUID;

public final class TimeUtils {
    /** The time now, in milliseconds (a request's timestamp). */
    public static long now() {
        return System.currentTimeMillis();
    }

    /** A fresh event id for a message the server sent without one. */
    public static String generateUniqueId() {
        return UUID.randomUUID().toString();
    }
}
