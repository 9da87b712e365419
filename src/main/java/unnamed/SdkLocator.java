// Stand-in for a chat SDK (com.evdedex) type that no file holds, under this tree's name: written from its callers.
package unnamed;

/** Where SDK parts find the running messaging controller; the controller registers itself when made. */
public class SdkLocator {
    private static final SdkLocator instance = new SdkLocator();

    public ClockRequestHolder messagingController;

    public static SdkLocator getInstance() {
        return instance;
    }

    public ClockRequestHolder getMessagingController() {
        return messagingController;
    }
}
