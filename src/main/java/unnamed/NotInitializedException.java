// Stand-in for a chat SDK (com.evdedex) type that no file holds, under this tree's name: written from its callers.
package unnamed;

/** Thrown to callbacks when the SDK is used before it is initialized. */
public class NotInitializedException extends Exception {
    public NotInitializedException() {
        super("EvdeDex SDK is not initialized");
    }
}
