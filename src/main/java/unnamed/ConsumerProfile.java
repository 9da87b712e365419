// Stand-in for a chat SDK (com.evdedex) type that no file holds, under this tree's name: written from its callers.
package unnamed;

/** The consumer's profile as the SDK sends it to the agent. */
public class ConsumerProfile {
    public String firstName;
    public String lastName;
    public String phoneNumber;
    public String address;
    public String country;

    @Override
    public String toString() {
        return "ConsumerProfile(" + firstName + " " + lastName + ", " + country + ")";
    }
}
