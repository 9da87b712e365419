// Stand-in for a chat SDK (com.evdedex) type that no file holds, under this tree's name: written from its callers.
package unnamed;

/** What the app tells the SDK about its user; toProfile() is the form sent to the agent. */
public class UserProfileInput {
    public String firstName;
    public String lastName;
    public String phoneNumber;
    public String address;
    public String country;

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public ConsumerProfile toProfile() {
        ConsumerProfile profile = new ConsumerProfile();
        profile.firstName = firstName;
        profile.lastName = lastName;
        profile.phoneNumber = phoneNumber;
        profile.address = address;
        profile.country = country;
        return profile;
    }
}
