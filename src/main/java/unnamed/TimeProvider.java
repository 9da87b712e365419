// Stand-in for a chat SDK (com.evdedex) type that no file holds, under this tree's name: written from its callers.
package unnamed;

/** The SDK's clock. */
public class TimeProvider {
    public static final TimeProvider instance = new TimeProvider();

    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
