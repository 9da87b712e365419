// Stand-in for a chat SDK (com.evdedex) type that no file holds, under this tree's name: written from its callers.
package unnamed;

/** A state of the SDK's session, reported in place of a profile. */
public class SdkState extends ConsumerProfile {
    public final String name;

    public SdkState(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
