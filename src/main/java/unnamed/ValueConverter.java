// Stand-in for a chat SDK (com.evdedex) type that no file holds, under this tree's name: written from its callers.
package unnamed;

/** Turns the start time of an SDK call into the time the call took, for the SDK's usage reports. */
public class ValueConverter {
    public static final ValueConverter INSTANCE = new ValueConverter();

    public long fromLong(long startTime) {
        return TimeProvider.instance.currentTimeMillis() - startTime;
    }
}
